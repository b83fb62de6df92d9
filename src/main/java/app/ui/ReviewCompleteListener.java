package app.ui;

import c.d.b.c.a.h.r;

import com.EVVOVO.worldofblackpink.MainActivity;

/**
 * Stateless listener for the end of the review flow; a(r) only reads a constant.
 */
public final class ReviewCompleteListener implements c.d.b.c.a.h.a_2 {
    public static final ReviewCompleteListener instance = new ReviewCompleteListener();

    @Override // c.d.b.c.a.h.a_2
    public final void a(r task) {
        int menuPosition = MainActivity.DEFAULT_MENU_POSITION;
    }
}
