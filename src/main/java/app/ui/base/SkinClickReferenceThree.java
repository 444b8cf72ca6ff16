/*
 * Wraps a MainActivity as a one-argument Kotlin function. Invoking it casts the argument to
 * SkinEntity, calls openSkin on the bound activity with no delay, and returns Unit.
 */
package app.ui.base;

import com.lanrorex.unicornsknis.data.entities.SkinEntity;
import com.lanrorex.unicornsknis.ui.screens.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SkinClickReferenceThree extends FunctionReferenceImpl implements Function1 {
   public SkinClickReferenceThree(MainActivity activity) {
      // onSkinClick here is only the name the reference reports about itself; invoke calls
      // openSkin instead.
      super(1, activity, MainActivity.class, "onSkinClick",
              "onSkinClick(Lcom/lanrorex/unicornsknis/data/entities/SkinEntity;)V", 0);
   }

   @Override
   public Object invoke(Object entity) {
      ((MainActivity) this.receiver).openSkin((SkinEntity) entity);
      return Unit.INSTANCE;
   }
}
