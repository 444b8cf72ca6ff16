/*
 * Copies the first list that a LiveData emits into a CollectionListAdapter, redraws the adapter
 * and then stops observing, so later emissions leave the row as it is.
 */
package app.ui.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.adapter.CollectionListAdapter;
import app.adapter.SectionAdapter;

import com.lanrorex.unicornsknis.ui.screens.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the home collections row once, like LiveDataListObserver does for the skin rows.
 */
public final class CollectionsObserver<T> implements Observer<T> {
   public final LiveData liveData;
   public final MainActivity activity;
   public final CollectionListAdapter adapter;

   @Override
   public void onChanged(T value) {
      // The unchecked cast throws ClassCastException unless the emitted value is a List.
      List data = (List) value;
      ArrayList items = this.adapter.items;
      items.clear();
      items.addAll(data);
      this.adapter.notifyDataSetChanged();
      // removeObservers with the activity detaches every observer that activity holds on this
      // LiveData, not only this one.
      this.liveData.removeObservers(this.activity);
   }

   public CollectionsObserver(LiveData liveData, MainActivity activity, CollectionListAdapter adapter, SectionAdapter firstAdapter, SectionAdapter secondAdapter, SectionAdapter thirdAdapter) {
      this.liveData = liveData;
      this.activity = activity;
      this.adapter = adapter;
   }
}
