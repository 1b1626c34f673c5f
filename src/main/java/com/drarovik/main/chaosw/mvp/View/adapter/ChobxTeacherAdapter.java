/*
 * Shows a course year's teachers as radio buttons and checks the one whose id equals selection. A
 * tap on an unchecked teacher only reports its id to the listener. selection changes only through
 * setSelectionPosition, so the caller sets it and then redraws.
 */
package com.drarovik.main.chaosw.mvp.View.adapter;

import android.content.Context;
import android.widget.RadioButton;

import com.b.a.b.CommonAdapter;
import com.b.a.b.ViewHolder;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.mvp.model.CoursesPlay;

import java.util.List;

/** The teachers of a course year; the selected one is checked, tapping another tells its id. */
public class ChobxTeacherAdapter extends CommonAdapter<Object> {
    private int selection;
    private OnCheckedChanged onCheckedChanged;

    public interface OnCheckedChanged {
        void checked(int teacherId);
    }

    public ChobxTeacherAdapter(Context context, int layoutId, List<Object> datas) {
        super(context, layoutId, datas);
    }

    public void setSelectionPosition(int teacherId) {
        selection = teacherId;
    }

    public void setOnCheckedChanged(OnCheckedChanged listener) {
        onCheckedChanged = listener;
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        // Items arrive as Object, but each must be a TeacherBean or this cast throws.
        CoursesPlay.YearBean.TeacherBean teacher = (CoursesPlay.YearBean.TeacherBean) o;
        RadioButton rb = holder.getView(R.id.rb_teacher);
        rb.setText(teacher.getName());
        rb.setChecked(teacher.getId() == selection);
        rb.setOnClickListener(v -> {
            // Tapping the teacher already selected, or tapping with no listener set, reports
            // nothing.
            if (teacher.getId() != selection && onCheckedChanged != null) {
                onCheckedChanged.checked(teacher.getId());
            }
        });
    }
}
