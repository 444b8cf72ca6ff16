package ads.nativead;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import f.b.c.m;

/**
 * Runs the callback once for each reward event; the RewardItem's type and amount are not read.
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final h.k.a.a callback;

    public RewardListener(m activity,h.k.a.a callback) {
        this.callback = callback;
    }
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        callback.a();
    }
}
