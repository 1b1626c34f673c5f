/*
 * Shows one product, loaded by an inline presenter whose request fetches it by the PRODUCT_ID
 * extra, or by 0 when that extra is absent. On success, show stores the product, sets the title
 * and the share label, fills the head stub with title and price, pages the intro and catalogue as
 * plain text, and reveals the bottom bar. onViewClicked goes back, shares the title, dials the
 * service phone or opens ConfirmOrderActivity for this product. All of these but back read
 * product, which only show sets.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.base.BaseView;
import com.drarovik.main.chaosw.base.MvpActivity;
import com.drarovik.main.chaosw.mvp.Presenter.ConfirmOrderPresenter;
import com.drarovik.main.chaosw.mvp.model.Order;
import com.drarovik.main.chaosw.mvp.model.Product;
import com.drarovik.main.chaosw.net.BaseObserver;
import com.drarovik.main.chaosw.widget.MyActionBar;

/**
 * The product of the PRODUCT_ID extra: head, detail and catalogue tabs; the right button shares
 * it, the service row dials its service phone, buy now orders it.
 */
public class ProductDetailActivity extends MvpActivity<BasePresenter<BaseView>> {
    MyActionBar actionBar;
    ImageView ivBack;
    Button btnRight;
    TabLayout tabs;
    ViewPager viewPager;
    View ll_server;
    TextView tvBuyNow;
    LinearLayout llBottom;
    ViewStub vsHead;
    private Product product;

    @Override
    protected int setLayout() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The pager has no adapter yet; show attaches one once the product arrives.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<BaseView>(this) {
            @Override
            public void request() {
                long id = getIntent().getLongExtra(ConfirmOrderPresenter.PRODUCT_ID, 0);
                addSubscribe(api.productDetail(id), new BaseObserver<Product>(mvpView, true, false, true) {
                    @Override
                    protected void onSuccees(Product p) {
                        show(p);
                    }

                    @Override
                    protected void onFinish() {
                    }

                    @Override
                    protected void onFailure(String msg) {
                    }
                });
            }
        };
    }

    private void show(Product p) {
        product = p;
        actionBar.setTitle(p.title);
        actionBar.setRightText("分享");
        // A ViewStub can be inflated only once, so show must run at most once per activity; a
        // second call would throw.
        View head = vsHead.inflate();
        ((TextView) head.findViewById(R.id.tv_head_title)).setText(p.title);
        ((TextView) head.findViewById(R.id.tv_head_price)).setText(Order.money(p.price));
        // Index 0 is the intro and 1 the catalogue, matching the fixed titles, detail and
        // catalogue, in getPageTitle.
        final String[] pages = {p.intro, p.catalog};
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "详情" : "目录";
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a fresh TextView, added to the container and returned as its own
                // key. That is why isViewFromObject compares identity and destroyItem removes that
                // same view.
                TextView page = new TextView(container.getContext());
                page.setText(pages[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        llBottom.setVisibility(View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_left:
                finish();
                break;
            case R.id.tv_back_right:
                // Shares the product title as plain text through a chooser titled with the right
                // button's text.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, product.title), btnRight.getText()));
                break;
            case R.id.ll_server:
                // ACTION_DIAL only opens the dialer with the number filled in; the user places the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + product.phone)));
                break;
            case R.id.tv_buy_now:
                // The order screen gets the product id under the same PRODUCT_ID key this screen
                // read.
                startActivity(new Intent(this, ConfirmOrderActivity.class)
                        .putExtra(ConfirmOrderPresenter.PRODUCT_ID, product.id));
                break;
        }
    }
}
