/*
 * Lets the adapter report add clicks without knowing which screen handles them.
 */
package jalmetia.indiaflagthemephotoframes;

/**
 * The pack list's row actions.
 */
interface StickerPackClickListener {
    void onAddButtonClicked(StickerPack pack);
}
