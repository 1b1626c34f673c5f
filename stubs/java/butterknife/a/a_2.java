package butterknife.a;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Stand-in for ButterKnife's DebouncingOnClickListener under its short name. */
public abstract class a_2 extends DebouncingOnClickListener {

    @Override
    public final void doClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
