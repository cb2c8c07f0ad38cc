/*
 * Immutable value type carried inside StickerPack parcels. The Parcel constructor reads the fields
 * in the same order writeToParcel writes them, and CREATOR is a StickerCreator.
 */
package jalmetia.indiaflagthemephotoframes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One sticker of a pack: its file name in the pack and the file's size in bytes.
 */
public final class Sticker implements Parcelable {
    public static final Parcelable.Creator CREATOR = new StickerCreator();

    final String fileName;
    /**
     * Filled from the asset descriptor's length when packs are loaded, and summed by
     * StickerPack.getTotalSize.
     */
    final long size;

    Sticker(String fileName, long size) {
        this.fileName = fileName;
        this.size = size;
    }

    Sticker(Parcel in) {
        fileName = in.readString();
        size = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeLong(size);
    }
}
