/*
 * Parcelable factory that rebuilds StickerPack objects from a Parcel and allocates typed
 * StickerPack arrays when lists are unparceled.
 */
package jalmetia.indiaflagthemephotoframes;

import android.os.Parcel;
import android.os.Parcelable;

final class StickerPackCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new StickerPack(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StickerPack[size];
    }
}
