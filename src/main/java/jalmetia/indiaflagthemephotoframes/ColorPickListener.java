package jalmetia.indiaflagthemephotoframes;

final class ColorPickListener implements
        colorpicker.ColorSelectedListener {
    final ClrngMain main;

    ColorPickListener(ClrngMain main) {
        this.main = main;
    }

    @Override
    public void onColorSelected(int color) {
        // Picking a solid color clears shaderFill, which the gradient buttons set to true.
        main.shaderFill = false;
        main.paintView.setPenColor(color);
    }
}
