/*
 * Copies one emitted list into a SkinListAdapter and then detaches. The adapter is therefore
 * filled once from the LiveData and does not follow later emissions.
 */
package app.ui.base;

import androidx.lifecycle.LiveData;

import app.adapter.SectionAdapter;
import app.adapter.SkinListAdapter;

import com.lanrorex.unicornsknis.ui.screens.MainActivity;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class LiveDataListObserver<T> implements Observer<T> {
   public final LiveData liveData;
   public final MainActivity activity;
   public final SkinListAdapter adapter;

   @Override
   public void onChanged(T value) {
      // The emitted value must be a non-null List, because addAll on null throws
      // NullPointerException.
      List data = (List) value;
      ArrayList items = adapter.items;
      items.clear();
      items.addAll(data);
      // notify the adapter's observers that its data changed
      adapter.notifyDataSetChanged();
      // This removes every observer of this LiveData that is registered with the activity as
      // lifecycle owner, not only this one.
      this.liveData.removeObservers(this.activity);
   }

   public LiveDataListObserver(LiveData liveData, MainActivity activity, SkinListAdapter adapter, SectionAdapter firstAdapter, SectionAdapter secondAdapter, SectionAdapter thirdAdapter) {
      this.liveData = liveData;
      this.activity = activity;
      this.adapter = adapter;
   }
}
