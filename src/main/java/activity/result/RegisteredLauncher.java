/*
 * A launcher bound to one registry key and request code; it behaves the same as the launcher built
 * inside ActivityResultRegistry.register.
 */
package activity.result;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class RegisteredLauncher<I, O> extends ActivityResultLauncher<I> {
  public final ActivityResultContract<I, O> contract;
  public final String key;
  public final ActivityResultRegistry registry;
  public final int requestCode;
  
  public RegisteredLauncher(ActivityResultRegistry registry, String key, int requestCode, ActivityResultContract<I,O> contract) {
    super();
    this.registry = registry;
    this.key = key;
    this.requestCode = requestCode;
    this.contract = contract;
  }

  @Override
  public void launch(I input, ActivityOptionsCompat options) {
    // The key is marked launched before doLaunch, so releaseKey keeps its request code until
    // onActivityResult clears the mark.
    registry.launchedKeys.add(key);
    registry.doLaunch(requestCode, contract, input, options);
  }

  @Override
  public void unregister() {
    registry.releaseKey(key);
  }

  @Override
  public ActivityResultContract<I, ?> getContract() {
    return contract;
  }
}
