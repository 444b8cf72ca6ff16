/*
 * Holds an activity's result code and optional returned Intent as an immutable value that can
 * travel in a Parcel. writeToParcel and the Parcel constructor mirror each other: first an int
 * code, then an int presence flag, then the Intent only when the flag is 1. CREATOR rebuilds
 * instances through that constructor.
 */
package activity.result;

import android.annotation.SuppressLint;
import android.app.Activity;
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
        public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
        }
    };

    public final Intent data;
    public final int resultCode;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Names the two standard codes and prints any other code as its number, so a code of 2 with no
     * Intent shows as "ActivityResult{resultCode=2, data=null}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("ActivityResult{resultCode=");
        String code = "RESULT_CANCELED";
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode != Activity.RESULT_CANCELED) {
                code = String.valueOf(resultCode);
            }
        } else {
            code = "RESULT_OK";
        }
        builder.append(code);
        builder.append(", data=");
        builder.append(this.data);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        // A null Intent cannot write itself, so this flag tells the reader whether any Intent
        // bytes follow.
        parcel.writeInt(this.data == null ? 0 : 1);
        Intent intent = this.data;
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }

    public ActivityResult(Parcel parcel) {
        this.resultCode = parcel.readInt();
        // Reads the fields in the order writeToParcel wrote them; a flag of 0 leaves data null,
        // otherwise the Intent is read from the rest of the parcel.
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }
}
