/*
 * Binds the fragment_east_item_adapter_layout layout to eleven typed child views under a
 * LinearLayout root. The children are four ImageViews, four TextViews and three LinearLayouts:
 * layoutOneImg, layoutThreeImg and newsContainer. inflate creates the tree and passes its root to
 * bind. bind resolves all eleven ids one after another and constructs the binding only when every
 * one is present. If any id is absent, no binding is created and a NullPointerException names the
 * missing view. Callers then reach each child through the public final fields instead of searching
 * the tree again.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentEastItemAdapterLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView eastImgOne;
    @NonNull
    public final ImageView eastImgOneImg;
    @NonNull
    public final ImageView eastImgThree;
    @NonNull
    public final ImageView eastImgTwo;
    @NonNull
    public final TextView eastTitleAuthor;
    @NonNull
    public final TextView eastTitleOneImgAuthor;
    @NonNull
    public final TextView eastTitleOneImgTv;
    @NonNull
    public final TextView eastTitleTv;
    @NonNull
    public final LinearLayout layoutOneImg;
    @NonNull
    public final LinearLayout layoutThreeImg;
    @NonNull
    public final LinearLayout newsContainer;
    /**
     * Private, so instances come only from bind. Every field is therefore set to a found, non-null
     * view, in the same order as the parameters listed here.
     */
    private FragmentEastItemAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView eastImgOne,
                                                 @NonNull ImageView eastImgOneImg, @NonNull ImageView eastImgThree,
                                                 @NonNull ImageView eastImgTwo, @NonNull TextView eastTitleAuthor,
                                                 @NonNull TextView eastTitleOneImgAuthor,
                                                 @NonNull TextView eastTitleOneImgTv, @NonNull TextView eastTitleTv,
                                                 @NonNull LinearLayout layoutOneImg,
                                                 @NonNull LinearLayout layoutThreeImg,
                                                 @NonNull LinearLayout newsContainer) {
        this.rootView = rootView;
        this.eastImgOne = eastImgOne;
        this.eastImgOneImg = eastImgOneImg;
        this.eastImgThree = eastImgThree;
        this.eastImgTwo = eastImgTwo;
        this.eastTitleAuthor = eastTitleAuthor;
        this.eastTitleOneImgAuthor = eastTitleOneImgAuthor;
        this.eastTitleOneImgTv = eastTitleOneImgTv;
        this.eastTitleTv = eastTitleTv;
        this.layoutOneImg = layoutOneImg;
        this.layoutThreeImg = layoutThreeImg;
        this.newsContainer = newsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEastItemAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the three-argument form with no parent, so the root gets no layout params
        // from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEastItemAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the tree, so root is always the layout's own LinearLayout.
        // When attachToParent is true, addView attaches it to parent afterwards, and parent must
        // then be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_east_item_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEastItemAdapterLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and the first missing id ends the block. Only that one is
        // reported, even if several are missing. Example: if east_img_two and news_container are
        // both absent, the four image lookups stop at east_img_two, id holds R.id.east_img_two,
        // and news_container is never checked.
        missingId: {
            id = R.id.east_img_one;
            ImageView eastImgOne = ViewBindings.findChildViewById(rootView, id);
            if (eastImgOne == null) {
                break missingId;
            }
            id = R.id.east_img_one_img;
            ImageView eastImgOneImg = ViewBindings.findChildViewById(rootView, id);
            if (eastImgOneImg == null) {
                break missingId;
            }
            id = R.id.east_img_three;
            ImageView eastImgThree = ViewBindings.findChildViewById(rootView, id);
            if (eastImgThree == null) {
                break missingId;
            }
            id = R.id.east_img_two;
            ImageView eastImgTwo = ViewBindings.findChildViewById(rootView, id);
            if (eastImgTwo == null) {
                break missingId;
            }
            id = R.id.east_title_author;
            TextView eastTitleAuthor = ViewBindings.findChildViewById(rootView, id);
            if (eastTitleAuthor == null) {
                break missingId;
            }
            id = R.id.east_title_one_img_author;
            TextView eastTitleOneImgAuthor = ViewBindings.findChildViewById(rootView, id);
            if (eastTitleOneImgAuthor == null) {
                break missingId;
            }
            id = R.id.east_title_one_img_tv;
            TextView eastTitleOneImgTv = ViewBindings.findChildViewById(rootView, id);
            if (eastTitleOneImgTv == null) {
                break missingId;
            }
            id = R.id.east_title_tv;
            TextView eastTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (eastTitleTv == null) {
                break missingId;
            }
            // The three LinearLayout containers are looked up last, after all image and text
            // views. A layout missing both a container and a text view therefore reports the text
            // view.
            id = R.id.layout_one_img;
            LinearLayout layoutOneImg = ViewBindings.findChildViewById(rootView, id);
            if (layoutOneImg == null) {
                break missingId;
            }
            id = R.id.layout_three_img;
            LinearLayout layoutThreeImg = ViewBindings.findChildViewById(rootView, id);
            if (layoutThreeImg == null) {
                break missingId;
            }
            id = R.id.news_container;
            LinearLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
            if (newsContainer == null) {
                break missingId;
            }
            // Reached only after all eleven lookups succeed. The cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new FragmentEastItemAdapterLayoutBinding((LinearLayout) rootView, eastImgOne, eastImgOneImg,
                    eastImgThree, eastImgTwo, eastTitleAuthor, eastTitleOneImgAuthor, eastTitleOneImgTv,
                    eastTitleTv, layoutOneImg, layoutThreeImg, newsContainer);
        }
        // id still holds the constant whose lookup returned null, so getResourceName names that
        // specific view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
