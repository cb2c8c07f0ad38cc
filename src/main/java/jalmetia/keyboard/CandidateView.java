/*
 * Shows suggestion words in a horizontal strip that scrolls by drag and lets a tap or an upward
 * drag pick one. setCandidates copies the list, resets the scroll and runs onDraw with a null
 * canvas, so word offsets, widths and contentWidth are measured before the first real draw. Each
 * onDraw lays the words out left to right, marks the word under touchX as selectedIndex, and eases
 * the scroll toward targetScrollX. onTouchEvent passes drags to CandidateScrollListener, which
 * writes scrolled and targetScrollX, and hands taps to SoftKeyboard.pickSuggestionAt.
 */
package jalmetia.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import jalmetia.indiaflagthemephotoframes.R;

import java.util.ArrayList;
import java.util.List;

public final class CandidateView extends View {
	/**
	 * Last character of the most recently laid-out suggestion, rewritten for each word by onDraw;
	 * it is static, so every instance shares it.
	 */
	static String lastChar=" ";
    private int selectedIndex;
    /**
     * Touch x in view coordinates, or -1 when no finger is down; onDraw adds scrollX to compare it
     * with word positions.
     */
    private int touchX = -1;
    private SoftKeyboard keyboard;
    /**
     * Per-word width and left edge in content pixels, filled by onDraw at the same index as
     * candidates.
     */
    private int[] cellWidths = new int[32];
    private int[] cellOffsets = new int[32];
    private Drawable selector;
    private Rect padding;
    private Paint paint;
    private List candidates;
    private static final List EMPTY_LIST = new ArrayList();
    private int normalColor;
    private int recommendedColor;
    private int otherColor;
    private int verticalPadding;
    
    private GestureDetector gestureDetector;
    /**
     * Set by CandidateScrollListener once a drag scrolls the strip and cleared on ACTION_DOWN;
     * while it is true no word is highlighted and lifting the finger picks nothing.
     */
    boolean scrolled;
    /**
     * Scroll position that onDraw moves toward; contentWidth is the total width of all words from
     * the last layout and bounds the scroll.
     */
    int targetScrollX;
    private boolean recommended;
    int contentWidth;
    Boolean enabled= true;

    public CandidateView(Context context) {
        super(context);
        // Pressed-state selector drawn behind the touched word; its padding also adds to the
        // measured height.
        selector = context.getResources().getDrawable(android.R.drawable.list_selector_background);
        selector.setState(new int[] {
                android.R.attr.state_enabled,
                android.R.attr.state_focused,
                android.R.attr.state_window_focused,
                android.R.attr.state_pressed
        });
        Resources r = context.getResources();
        setBackgroundColor(r.getColor(R.color.candidate_background));
        normalColor = r.getColor(R.color.candidate_normal);
        recommendedColor = r.getColor(R.color.candidate_recommended);
        otherColor = r.getColor(R.color.candidate_other);
        verticalPadding = r.getDimensionPixelSize(R.dimen.candidate_vertical_padding);

        paint = new Paint();
        paint.setColor(normalColor);
        paint.setTextAlign(Paint.Align.CENTER);
        // If the font asset can't be loaded, the paint keeps its default typeface.
        try {
			Typeface tt = Typeface.createFromAsset(context.getAssets(), "txt1.ttf");
			paint.setTypeface(tt);
		} catch (Exception e) {

		}
        paint.setAntiAlias(true);
        paint.setTextSize(r.getDimensionPixelSize(R.dimen.candidate_font_height));
        paint.setStrokeWidth(0);
        
        gestureDetector = new GestureDetector(new CandidateScrollListener(this));
            
        setHorizontalFadingEdgeEnabled(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }
    
    public final void clear() {
    	candidates = EMPTY_LIST;
        touchX = -1;
        selectedIndex = -1;
        invalidate();
    }

    public final void setKeyboard(SoftKeyboard keyboard) {
        this.keyboard = keyboard;
    }
    
    /**
     * A null list leaves the empty list set by clear(); a non-null list is copied, so later
     * changes by the caller don't show here.
     */
    public final void setCandidates(List candidates, boolean recommended) {
    	clear();
        if (candidates != null) {
            this.candidates = new ArrayList(candidates);
        }
        this.recommended = recommended;
        scrollTo(0,0);
        targetScrollX = 0;

        // A null canvas lays out the words and sets contentWidth without drawing, so scroll limits
        // are right before the first frame.
        onDraw(null);
        invalidate();
        requestLayout();
    }
    
    @Override
    public final int computeHorizontalScrollRange() {
        return contentWidth;
    }
    
    @Override
    protected final void onDraw(Canvas canvas) {
        if (canvas != null) {
            super.onDraw(canvas);
        }
        contentWidth = 0;
        
        if (candidates == null) return;
        
        if (padding == null) {
            padding = new Rect(0, 0, 0, 0);
            if (getBackground() != null) {
                getBackground().getPadding(padding);
            }
        }
        int x = 0;
        final int count = candidates.size();
        final int height = getHeight();
        final Rect bgPadding = this.padding;
        final Paint paint = this.paint;
        final int touchX = this.touchX;
        final int scrollX = getScrollX();
        final boolean scrolled = this.scrolled;
        final boolean typedWordValid = this.recommended;

        // Baseline that centres the text vertically; ascent is negative, so with height 60, text
        // size 30 and ascent -28, y is 15 + 28 = 43.
        final int y = (int) (((height - paint.getTextSize()) / 2) - paint.ascent());
        for (int i = 0; i < count; i++) {
            String suggestion = (String) candidates.get(i);
            float textWidth = paint.measureText(suggestion);
            
            // Ten pixels of slack per word; the text starts 5 px in, leaving 5 px on each side.
            final int wordWidth = (int) textWidth + 10;
            lastChar=""+suggestion.charAt(suggestion.length()-1);

            final int wordLeft = x;
            final int wordRight = x + wordWidth;
            
            x += wordWidth;
            
            cellOffsets[i] = wordLeft;
            cellWidths[i] = wordWidth;
            
            paint.setColor(normalColor);
            // touchX is in view coordinates, so scrollX is added to compare it with content
            // positions; after a scroll no word is selected.
            if (touchX + scrollX >= wordLeft && touchX + scrollX < wordRight && !scrolled) {
                if (canvas != null) {
                    canvas.translate(wordLeft, 0);
                    selector.setBounds(0, bgPadding.top, wordWidth, height);
                    selector.draw(canvas);
                    canvas.translate(-wordLeft, 0);
                }
                selectedIndex = i;
            }
            
            if (canvas != null) {
                // The bold recommended colour goes to the first word when recommended is true,
                // otherwise to the second; the first word otherwise keeps normalColor and the rest
                // get otherColor.
                if ((i == 1 && !typedWordValid) || (i == 0 && typedWordValid)) {
                    paint.setFakeBoldText(true);
                    paint.setColor(recommendedColor);
                } else if (i != 0) {
                    paint.setColor(otherColor);
                }
                canvas.drawText(suggestion, wordLeft + 5, y, paint);
                paint.setColor(otherColor);
                // Divider at the word's right edge, drawn in otherColor.
                canvas.drawLine(wordRight + 0.5f, bgPadding.top, wordRight + 0.5f, height + 1, paint);
                paint.setFakeBoldText(false);
            }
        }
        contentWidth = x;
        // Each draw moves at most 20 px and invalidates to draw again, so scrolling from 0 to a
        // target of 50 passes 20, 40, then 50; requestLayout runs once the target is reached.
        if (targetScrollX != getScrollX()) {
            // Move toward the target scroll position in steps of 20 pixels
            int sc = getScrollX();
            if (targetScrollX > sc) {
            sc+=20;
                if (sc >= targetScrollX){
                    sc = targetScrollX;

                    requestLayout();}
            } else {
            sc-=20;
                if (sc <= targetScrollX) {
                    sc = targetScrollX;

                    requestLayout();}
            }
            scrollTo(sc, getScrollY());
            invalidate();

        }

    }
    
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width defaults to 50 px when unconstrained; height fits one line of text plus
        // verticalPadding and the selector's padding.
        int measuredWidth = resolveSize(50, widthMeasureSpec);
        
        final Rect padding = new Rect();
        selector.getPadding(padding);
        int desiredHeight = (int) paint.getTextSize()
                + verticalPadding + padding.top + padding.bottom;
        
        setMeasuredDimension(measuredWidth, resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent me) {
        // Scrolls handled by the gesture detector return here, so touchX isn't updated for them.
        if (gestureDetector.onTouchEvent(me)) {
            return true;
        }
        
        
        int action = me.getAction();
        int x = (int) me.getX();
        int y = (int) me.getY();
        touchX = x;
        
        switch (action) {
        case MotionEvent.ACTION_DOWN:
            // The redraw triggered here sets selectedIndex from touchX.
            scrolled = false;
            invalidate();
            break;
        case MotionEvent.ACTION_MOVE:
            // Dragging above the top edge picks the selected word at once and clears
            // selectedIndex, so the later ACTION_UP picks nothing more.
            if (y <= 0) {
                // Fling up!?
                if (selectedIndex >= 0) {
                    keyboard.pickSuggestionAt(selectedIndex);
                    selectedIndex = -1;
                    
                }
            }
            invalidate();
            break;
        case MotionEvent.ACTION_UP:
            // A tap picks the word under the finger, while a release after scrolling picks
            // nothing; either way the selection and touch are then cleared.
            if (!scrolled) {
                if (selectedIndex >= 0) {
                    keyboard.pickSuggestionAt(selectedIndex);
                }
            }
            selectedIndex = -1;
            touchX = -1;
            invalidate();
            requestLayout();
            break;
        }
        return true;
    }
}
