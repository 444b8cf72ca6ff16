/*
 * Maps string keys to random request codes so that results from launched activities reach the
 * callbacks registered for them. register assigns or reuses a key's code, stores the callback and
 * contract, and delivers any result that arrived while the key had no callback. It then returns a
 * launcher whose launch marks the key as launched before calling the subclass's doLaunch.
 * onActivityResult looks up the code, clears the launched mark, and either parses the result for
 * the callback or parks the raw ActivityResult. releaseKey undoes a registration but keeps the
 * code mapping while a launch is still outstanding.
 */
package activity.result;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import androidx.core.app.ActivityOptionsCompat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public abstract class ActivityResultRegistry {
    public Random random = new Random();
    /**
     * Kept in step with keyToRequestCode: generateRequestCode adds to both maps and releaseKey
     * removes from both, so each code maps to one key and back.
     */
    public final Map<Integer, String> requestCodeToKey = new HashMap();
    public final Map<String, Integer> keyToRequestCode = new HashMap();
    public final Map<String, LifecycleContainer> lifecycleContainers = new HashMap();
    /**
     * Keys whose launch has not yet delivered a result. Because this is a list, a key launched
     * twice appears twice, and each result removes only one entry.
     */
    public ArrayList<String> launchedKeys = new ArrayList<>();
    public final transient Map<String, CallbackRecord<?>> keyToCallback = new HashMap();
    public final Map<String, Object> pendingResults = new HashMap();
    public final Bundle pendingParcelables = new Bundle();

    public static class LifecycleContainer {
        public final Lifecycle lifecycle;
        public final ArrayList<LifecycleEventObserver> observers;

        public LifecycleContainer(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
            this.observers = new ArrayList<>();
        }
    }

    public static class CallbackRecord<O> {
        public final ActivityResultCallback<O> callback;
        public final ActivityResultContract<?, O> contract;

        public CallbackRecord(ActivityResultCallback<O> callback, ActivityResultContract<?, O> contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }

    /**
     * Returns false for a code this registry never issued, so the caller can handle it elsewhere;
     * returns true once the result is delivered or parked.
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        String key = this.requestCodeToKey.get(Integer.valueOf(requestCode));
        if (key == null) {
            return false;
        }
        this.launchedKeys.remove(key);
        CallbackRecord callbackRecord = this.keyToCallback.get(key);
        // With no live callback the result is stored raw, replacing any parsed result held for the
        // key. It is parsed only later, when register supplies a contract.
        if (callbackRecord == null || callbackRecord.callback == null) {
            this.pendingResults.remove(key);
            this.pendingParcelables.putParcelable(key, new ActivityResult(resultCode, data));
        } else {
            callbackRecord.callback.onActivityResult(callbackRecord.contract.parseResult(resultCode, data));
        }
        return true;
    }

    public abstract <I, O> void doLaunch(int requestCode, ActivityResultContract<I, O> contract, @SuppressLint({"UnknownNullness"}) I input, ActivityOptionsCompat options);

    public final <I, O> ActivityResultLauncher<I> register(final String key, final ActivityResultContract<I, O> contract, final ActivityResultCallback<O> activityResultCallback) {
        // Reusing the key's existing code means a result that comes back after re-registration
        // still finds this key.
        final int requestCode = generateRequestCode(key);
        this.keyToCallback.put(key, new CallbackRecord<>(activityResultCallback, contract));
        // Results that arrived while the key had no callback are delivered now, before register
        // returns: a parsed one as it is, a raw one through this contract's parseResult.
        if (this.pendingResults.containsKey(key)) {
            Object result = this.pendingResults.get(key);
            this.pendingResults.remove(key);
            activityResultCallback.onActivityResult((O) result);
        }
        ActivityResult activityResult = (ActivityResult) this.pendingParcelables.getParcelable(key);
        if (activityResult != null) {
            this.pendingParcelables.remove(key);
            activityResultCallback.onActivityResult(contract.parseResult(activityResult.resultCode, activityResult.data));
        }
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, ActivityOptionsCompat options) {
                ActivityResultRegistry.this.launchedKeys.add(key);
                ActivityResultRegistry.this.doLaunch(requestCode, contract, input, options);
            }

            @Override
            public void unregister() {
                ActivityResultRegistry.this.releaseKey(key);
            }

            @Override
            public ActivityResultContract<I, ?> getContract() {
                return contract;
            }
        };
    }

    public final int generateRequestCode(String key) {
        Integer requestCode = this.keyToRequestCode.get(key);
        if (requestCode != null) {
            return requestCode.intValue();
        }
        // nextInt(2147418112) gives 0 to 2147418111, so after adding 65536 every code falls
        // between 65536 and Integer.MAX_VALUE (2147418111 + 65536 = 2147483647), staying clear of
        // codes below 65536.
        int offset = this.random.nextInt(2147418112);
        // Draws again on a collision; the loop ends as soon as an unused code is found.
        while (true) {
            int code = offset + 65536;
            if (!this.requestCodeToKey.containsKey(Integer.valueOf(code))) {
                this.requestCodeToKey.put(Integer.valueOf(code), key);
                this.keyToRequestCode.put(key, Integer.valueOf(code));
                return code;
            }
            offset = this.random.nextInt(2147418112);
        }
    }

    public final void releaseKey(String key) {
        Integer removedCode;
        // A key still awaiting a result keeps its request code, so that result can still be
        // matched and parked; otherwise both code mappings are dropped.
        if (!this.launchedKeys.contains(key) && (removedCode = this.keyToRequestCode.remove(key)) != null) {
            this.requestCodeToKey.remove(removedCode);
        }
        this.keyToCallback.remove(key);
        if (this.pendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + this.pendingResults.get(key));
            this.pendingResults.remove(key);
        }
        if (this.pendingParcelables.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + this.pendingParcelables.getParcelable(key));
            this.pendingParcelables.remove(key);
        }
        // Each observer is removed from its lifecycle before the container is dropped, so none
        // outlives the registration.
        LifecycleContainer lifecycleContainer = this.lifecycleContainers.get(key);
        if (lifecycleContainer != null) {
            Iterator<LifecycleEventObserver> it = lifecycleContainer.observers.iterator();
            while (it.hasNext()) {
                lifecycleContainer.lifecycle.removeObserver(it.next());
            }
            lifecycleContainer.observers.clear();
            this.lifecycleContainers.remove(key);
        }
    }
}
