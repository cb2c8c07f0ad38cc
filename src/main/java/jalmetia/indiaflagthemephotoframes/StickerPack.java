/*
 * Parcelable model of one pack, passed between screens as an intent extra. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, with the stickers as a typed
 * list through Sticker.CREATOR and isWhitelisted as one byte. Any new field must therefore be
 * added at the same place in both. isWhitelisted is the only mutable field, and the loaders set it
 * on background threads.
 */
package jalmetia.indiaflagthemephotoframes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A sticker pack as the content provider describes it, with its stickers and whether WhatsApp
 * already has it.
 */
public final class StickerPack implements Parcelable {
    public static final Parcelable.Creator CREATOR = new StickerPackCreator();

    final String identifier;
    final String name;
    final String author;
    final String trayImageFile;
    final String publisherEmail;
    final String publisherWebsite;
    final String privacyPolicyWebsite;
    /**
     * The list passed in is stored as given, and getStickers returns that same list.
     */
    private final List<Sticker> stickers;
    /**
     * False until a loader asks WhatsApp. It travels through parcels, so a details screen starts
     * with the last known answer.
     */
    boolean isWhitelisted;

    StickerPack(String identifier, String name, String author, String trayImageFile, String publisherEmail,
                String publisherWebsite, String privacyPolicyWebsite, List<Sticker> stickers) {
        this.identifier = identifier;
        this.name = name;
        this.author = author;
        this.trayImageFile = trayImageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.stickers = stickers;
    }

    StickerPack(Parcel in) {
        identifier = in.readString();
        name = in.readString();
        author = in.readString();
        trayImageFile = in.readString();
        publisherEmail = in.readString();
        publisherWebsite = in.readString();
        privacyPolicyWebsite = in.readString();
        stickers = in.createTypedArrayList(Sticker.CREATOR);
        // Any nonzero byte reads as true; writeToParcel only ever writes 0 or 1.
        isWhitelisted = in.readByte() != 0;
    }

    List<Sticker> getStickers() {
        return stickers;
    }

    // The sum of the sticker files' sizes
    long getTotalSize() {
        // Example: stickers of 1000 and 2500 bytes total 3500, and an empty list gives 0.
        long total = 0;
        for (Sticker sticker : stickers) {
            total += sticker.size;
        }
        return total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeString(author);
        dest.writeString(trayImageFile);
        dest.writeString(publisherEmail);
        dest.writeString(publisherWebsite);
        dest.writeString(privacyPolicyWebsite);
        dest.writeTypedList(stickers);
        dest.writeByte((byte) (isWhitelisted ? 1 : 0));
    }
}
