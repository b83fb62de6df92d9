package c.e.a;

import android.view.View;

public class a_2 implements View.OnClickListener {

    /**
     * The source argument is not kept, and onClick does nothing.
     */
    public a_2(b_2 source) {
    }

    @Override
    public void onClick(View v) {
    }
}
