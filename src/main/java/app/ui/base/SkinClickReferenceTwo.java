/*
 * Wraps a MainActivity as a one-argument Kotlin function. Each invocation casts its argument to
 * SkinEntity, calls openSkin on the bound activity immediately, and returns Unit.
 */
package app.ui.base;

import com.lanrorex.unicornsknis.data.entities.SkinEntity;
import com.lanrorex.unicornsknis.ui.screens.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SkinClickReferenceTwo extends FunctionReferenceImpl implements Function1 {
   public SkinClickReferenceTwo(MainActivity activity) {
      // The name and signature given here describe onSkinClick, whereas invoke goes to openSkin.
      super(1, activity, MainActivity.class, "onSkinClick",
              "onSkinClick(Lcom/lanrorex/unicornsknis/data/entities/SkinEntity;)V", 0);
   }

   @Override
   public Object invoke(Object entity) {
      ((MainActivity) this.receiver).openSkin((SkinEntity) entity);
      return Unit.INSTANCE;
   }
}
