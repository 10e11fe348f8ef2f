/*
 * Static helpers for Android views: typed view lookup, setting text from either a string resource
 * id or a CharSequence, masking identity and bank card numbers, and reading resource id arrays. It
 * also prepares a vertical RecyclerView with divider lines, writes HTML count-down tips, builds a
 * RadioGroup of text-only buttons and reads trimmed EditText input. No method keeps state between
 * calls, so they can be used independently and in any order.
 */
package com.pritator.lib_metro_card.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewUtils {
    /**
     * The return type is inferred from the assignment target, so callers skip the cast; a wrong
     * target type fails with ClassCastException where the result is assigned.
     */
    public static <T extends View> T xFindViewById(View view, int id) {
        return view.findViewById(id);
    }

    /**
     * Same inferred-type lookup, but searching the activity's whole content view.
     */
    public static <T extends View> T xFindViewById(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * 填充文字内容
     *
     * @param v       View
     * @param content 可以String，可以Integer
     */
    public static void loadContent(View v, Object content) {
        // A null view or null content does nothing.
        if (v != null && content != null) {

            if (content instanceof Integer) {
                Integer contentInt = (Integer) content;
                // An Integer is treated as a string resource id; zero falls through to the
                // CharSequence check below, which an Integer never passes, so the text is left
                // unchanged.
                if (contentInt != 0) {
                    // Button is a TextView subclass, so both branches set text the same way; views
                    // that are not TextViews are ignored without error.
                    if (v instanceof Button) {
                        ((Button) v).setText((int) content);
                    } else if (v instanceof TextView) {
                        ((TextView) v).setText((int) content);
                    }
                    return;
                }
            }

            // Any other content type, such as a Long, is ignored.
            if (content instanceof CharSequence) {
                if (v instanceof Button) {
                    ((Button) v).setText((CharSequence) content);
                } else if (v instanceof TextView) {
                    ((TextView) v).setText((CharSequence) content);
                }
            }
        }
    }

    /**
     * Masks an 18-character ID number by keeping characters 0 to 9 and the last two, replacing the
     * six in between; null or any other length is returned unchanged.
     */
    public static String hideIdCard(String so) {
        String result = null;
        if (so == null) {
            result = so;
        } else if (so.length() != 18) {
            result = so;
        } else {
            // For 18 characters: 10 kept, plus 6 asterisks, plus substring(16) giving 2 more, so
            // the result is still 18 long.
            result = so.substring(0, 10) + "******" + so.substring(16);
        }
        return result;
    }

    /**
     * Masks numbers of 15 or more characters by keeping the first six and everything from index
     * 12, with six asterisks in between; null or shorter input is returned as is.
     */
    public static String hideBankCard(String so) {
        String result = null;
        if (so == null || so.length() < 15) {
            result = so;
        } else {
            // A 16-digit number becomes 6 digits, six asterisks and the last 4, still 16 long; a
            // 19-digit number keeps its last 7.
            result = so.substring(0, 6) + "******" + so.substring(12);
        }
        return result;
    }

    /**
     * Reads a typed array resource into a plain int array of resource ids in the same order; an
     * entry that is not a resource reference yields 0.
     */
    public static int[] getArrayDrawable(Context ctx, int resId) {
        TypedArray ar = ctx.getResources().obtainTypedArray(resId);
        int len = ar.length();
        int[] resIds = new int[len];
        for (int i = 0; i < len; i++) {
            resIds[i] = ar.getResourceId(i, 0);
        }
        // 注意：这里一定要调用该方法，因为一些TypedArray在读取完资源之后，再次读取资源之前必须手动调用recycle方法
        ar.recycle();
        return resIds;
    }

    /**
     * Finds the RecyclerView by id inside view and gives it a vertical linear layout, the default
     * item animator and a light gray line under each item; the caller still has to set the
     * adapter.
     */
    public static RecyclerView initRecyclerView(final Context context, View view, int recyclerID) {
        RecyclerView recyclerView = xFindViewById(view, recyclerID);
        // Tells RecyclerView that adapter changes will not change its own size, so it can skip
        // re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // One Paint is created per decoration and reused on every frame instead of being
            // allocated inside the draw loop.
            Paint paint = new Paint();

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // Drawing in onDrawOver puts the lines on top of item content, along the bottom
                // edge of each attached child; only children currently laid out get a line.
                super.onDrawOver(c, parent, state);
                paint.setColor(Color.LTGRAY);
                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = parent.getChildAt(i);
                    c.drawLine(view.getLeft(), view.getBottom(), view.getRight(), view.getBottom(), paint);
                }
            }
        });
        return recyclerView;
    }

    /**
     * Prepares a count-down: pb is both the progress bar's maximum and the number substituted into
     * string resource id, whose text is then rendered as HTML in tv.
     */
    public static void initCountDownTip(Activity activity, TextView tv, int id, int pb, ProgressBar progressBar) {
        try {
            if (progressBar != null) {
                progressBar.setMax(pb);
            }
            // When the activity is finishing the text is skipped, though the progress maximum has
            // already been set.
            if (!activity.isFinishing()) {
                String tip = String.format(activity.getString(id), pb);
                // API 24 and higher use the fromHtml overload with a mode flag; older versions
                // only offer the single-argument form.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv.setText(Html.fromHtml(tip, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tv.setText(Html.fromHtml(tip));
                }
            }
        } catch (Exception e) {
            // Any failure, such as a format string not matching an int argument or a null tv, is
            // only printed and the tip stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * Updates one tick: second sets the progress bar position while cdv fills the string resource,
     * so the bar and the displayed number are passed separately.
     */
    public static void countDownTimeTip(Activity activity, int id, TextView tv, ProgressBar pb, int cdv, int second) {
        try {
            if (pb != null) {
                pb.setProgress(second);
            }

            if (!activity.isFinishing()) {
                String tip = String.format(activity.getString(id), cdv);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv.setText(Html.fromHtml(tip, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tv.setText(Html.fromHtml(tip));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 动态透明按钮
     */
    public static void setDynamicRadioBtn(Context context, String[] radioBtnNames, RadioGroup radioGroup, int background,
                                          int textColor) {
        // Existing buttons are removed first, so calling again rebuilds the group instead of
        // appending to it.
        radioGroup.removeAllViews();
        for (int i = 0; i < radioBtnNames.length; i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(radioBtnNames[i]);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

            // A transparent drawable hides the radio circle, leaving the text and the given
            // background to show the checked state.
            radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Ids are the array indexes 0 to n-1, so the group's checked id maps straight back to
            // radioBtnNames.
            radioButton.setId(i);
            // Weight 1 gives each button an equal share of the group's width when the group is
            // horizontal.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,1);
            // These margins and the padding below are raw pixels, not dp.
            layoutParams.setMargins(5, 0, 5, 0);
            radioButton.setLayoutParams(layoutParams);
            // textColor is a color resource id, resolved to a ColorStateList so the text color can
            // follow the button's checked state.
            ColorStateList colorStateList = context.getResources().getColorStateList(textColor);
            if (null != colorStateList) {
                radioButton.setTextColor(colorStateList);
            }
            radioButton.setBackgroundResource(background);
            radioButton.setPadding(15, 5, 15, 5);
            radioGroup.addView(radioButton);
        }
    }


    /**
     * 检查编辑框的内容是否为空
     */
    public static String checkEditText(EditText et){
        // Returns the trimmed text, or an empty string for a null field, null text, or text that
        // is blank after trimming, so callers test isEmpty() instead of null.
        String str="";
        if(et==null){
            return str;
        }
        if(et.getText()==null){
            return str;
        }
        if(et.getText().toString().trim().equals("")){
            return str;
        }
        return et.getText().toString().trim();
    }
}
