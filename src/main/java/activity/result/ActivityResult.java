package activity.result;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public final class ActivityResult implements Parcelable {

    public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(Parcel parcel) {
            return new ActivityResult(parcel);
        }

        @Override
        public ActivityResult[] newArray(int i) {
            return new ActivityResult[i];
        }
    };

    public final Intent data;
    public final int resultCode;

    public ActivityResult(int i, Intent intent) {
        this.resultCode = i;
        this.data = intent;
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are written.
        return 0;
    }

    public String toString() {
        StringBuilder sbN = new StringBuilder("ActivityResult{resultCode=");
        String str = "RESULT_CANCELED";
        int i = this.resultCode;
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED. Other codes print as numbers, for
        // example "ActivityResult{resultCode=3, data=null}".
        if (i != -1) {
            if (i != 0) {
                str = String.valueOf(i);
            }
        } else {
            str = "RESULT_OK";
        }
        sbN.append(str);
        sbN.append(", data=");
        sbN.append(this.data);
        sbN.append('}');
        return sbN.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.resultCode);
        // A presence flag comes before the Intent. The Parcel constructor reads the fields in this
        // same order, so the two must change together.
        parcel.writeInt(this.data == null ? 0 : 1);
        Intent intent = this.data;
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }

    public ActivityResult(Parcel parcel) {
        this.resultCode = parcel.readInt();
        // A flag of 0 means no Intent was written.
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }
}
