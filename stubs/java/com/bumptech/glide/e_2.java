package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

/** Stand-in for Glide's entry point (Glide.with): e_2.a(activity) or e_2.b(context), then .a(url).a(imageView). */
public final class e_2 {

    private e_2() {
    }

    public static Requests a(Activity activity) {
        return new Requests(Glide.with(activity));
    }

    public static Requests b(Context context) {
        return new Requests(Glide.with(context));
    }

    /** Requests made through one Glide RequestManager. */
    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public Load a(String url) {
            return new Load(manager.load(url));
        }
    }

    /** One image load. */
    public static final class Load {
        private final RequestBuilder<android.graphics.drawable.Drawable> request;

        Load(RequestBuilder<android.graphics.drawable.Drawable> request) {
            this.request = request;
        }

        public void a(ImageView view) {
            request.into(view);
        }
    }
}
