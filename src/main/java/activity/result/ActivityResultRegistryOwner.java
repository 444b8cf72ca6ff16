/*
 * Gives access to the registry that routes activity results for this owner.
 */
package activity.result;

public interface ActivityResultRegistryOwner {
  ActivityResultRegistry getActivityResultRegistry();
}
