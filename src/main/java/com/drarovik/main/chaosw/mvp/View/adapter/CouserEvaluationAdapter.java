/*
 * Shows reviews with their author, text and like count. The like text turns red when the current
 * user's id is among the review's likes. A tap on it passes the review to the GiveLike set on the
 * adapter.
 */
package com.drarovik.main.chaosw.mvp.View.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.b.a.b.CommonAdapter;
import com.b.a.b.ViewHolder;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.db.UserDaoHelper;
import com.drarovik.main.chaosw.mvp.model.GetReview;

import java.util.List;

/** A course's reviews; the like is red once the user liked it, and a tap on it goes to GiveLike. */
public class CouserEvaluationAdapter extends CommonAdapter<GetReview> {
    private GiveLike giveLike;

    public interface GiveLike {
        void setGiveLike(GetReview getReview);
    }

    public CouserEvaluationAdapter(Context context, int layoutId, List<GetReview> datas) {
        super(context, layoutId, datas);
    }

    public void setGiveLike(GiveLike giveLike) {
        this.giveLike = giveLike;
    }

    @Override
    protected void convert(ViewHolder holder, final GetReview review, int position) {
        // The count is the size of the likes list, so three likers give "赞 3".
        holder.setText(R.id.tv_name, review.getName())
                .setText(R.id.tv_content, review.getContent())
                .setText(R.id.tv_like, "赞 " + review.getLikes().size());
        TextView like = holder.getView(R.id.tv_like);
        like.setTextColor(ContextCompat.getColor(mContext,
                review.getLikes().contains(UserDaoHelper.getLongUserId()) ? R.color.red : R.color.colorPrimary));
        like.setOnClickListener(v -> giveLike.setGiveLike(review));
    }
}
