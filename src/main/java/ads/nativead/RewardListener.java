/*
 * Runs the stored callback each time the user earns a reward in a rewarded ad, without reading the
 * reward item's type or amount.
 */
package ads.nativead;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardListener implements OnUserEarnedRewardListener {
    public final Function0<Unit> callback;

    public RewardListener(AppCompatActivity activity,Function0<Unit> callback) {
        this.callback = callback;
    }
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        callback.invoke();
    }
}
