/*
 * Acts as a one-argument Kotlin function bound to a MainActivity. Invoking it with a collection
 * posts a ShowCollectionRunnable on the activity's main handler to run 75 ms later, then returns
 * Unit.
 */
package app.ui.base;

import com.lanrorex.unicornsknis.data.entities.CollectionEntity;
import com.lanrorex.unicornsknis.ui.screens.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CollectionClickReference extends FunctionReferenceImpl implements Function1 {
   public CollectionClickReference(MainActivity activity) {
      // The arguments are the arity 1, the bound receiver, the owner class, and the name and JVM
      // signature the reference reports about itself.
      super(1, activity, MainActivity.class, "onCollectionClick",
              "onCollectionClick(Lcom/lanrorex/unicornsknis/data/entities/CollectionEntity;)V", 0);
   }

   @Override
   public Object invoke(Object entity) {
      MainActivity activity = (MainActivity) this.receiver;
      activity.getMainHandler().postDelayed(new ShowCollectionRunnable(activity, (CollectionEntity) entity), 75L);
      return Unit.INSTANCE;
   }
}
