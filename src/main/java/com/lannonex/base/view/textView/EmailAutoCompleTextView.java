/*
 * An email input field that suggests common mail domains, shows a clear button while focused and
 * non-empty, and can keep a fixed suffix text pinned to the end of its content. initView installs
 * the view as its own touch listener, focus listener and text watcher, and attaches a
 * SuggestionAdapter over emailDomains. As the user types, performFiltering reduces the text to its
 * domain part, SuggestionFilter matches domains against it, and replaceText joins the typed name
 * with the chosen domain. Touch and focus listeners set from outside are stored rather than
 * installed, and they are called after this view's own handling.
 */
package com.lannonex.base.view.textView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import com.lannonex.base.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("AppCompatCustomView")
public class EmailAutoCompleTextView extends AppCompatAutoCompleteTextView implements View.OnTouchListener,
        View.OnFocusChangeListener, TextWatcher{
    /**
     * Fixed candidate list for the dropdown. Both the adapter and each filter run work on list
     * copies of it, so the adapter's clear and add calls never change the array.
     */
    public final String emailDomains[] = new String[]{
            "@gmail.com",
            "@yahoo.com",
            "@hotmail.com",
            "@icloud.com",
            "@outlook.com",
            "@mail.com",
            "@rocketmail.com",
            "@email.com",
            "@live.com",
    };

    public String suffixText; // 尾缀文字
    public Drawable clearIcon;

    // 把数组转成一个列表
    public static <T> List<T> toList(final T[] array) {
        // A new growable list is needed because ArrayAdapter.clear and add in publishResults
        // reject a fixed-size Arrays.asList view; a null array gives an empty list.
        List<T> list = new ArrayList<>();
        if (array == null)
            return list;
        for (final T element : array) {
            list.add(element);
        }
        return list;
    }
    public EmailAutoCompleTextView(final Context context) {
        super(context);
        initView(context,null,0);
    }

    public EmailAutoCompleTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs,0);
    }

    public EmailAutoCompleTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initView(context,attrs,defStyle);
    }

    public final void initView(final Context context, final AttributeSet attrs, final int defStyle) {
        // 取xml 布局的自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText, defStyle, 0);

        Drawable drawable = a.getDrawable(R.styleable.ClearEditText_cet_clear_drawable);
        if (drawable == null) {
            drawable = getResources().getDrawable(R.drawable.base_ic_edit_clear);
        }
        clearIcon = drawable;
        // Both sides use the intrinsic height, so the icon is a square sized by its height. Bounds
        // must be set by hand because setCompoundDrawables draws a drawable at the bounds it
        // already has.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicHeight(), clearIcon.getIntrinsicHeight());
        // The icon starts hidden, and onTouch only reacts to it while its visible flag is set.
        setClearIconVisible(false);
        CharSequence suffix = a.getText(R.styleable.ClearEditText_cet_suffix_text);
        setSuffixText(suffix);

        // The super versions are called because this class overrides both setters to store outside
        // listeners instead of installing them.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
        // The adapter starts with every domain, and with a threshold of 1 the dropdown can open
        // after the first typed character.
        SuggestionAdapter mAdapter = new SuggestionAdapter(toList(emailDomains));
        setAdapter(mAdapter);
        setThreshold(1);

        a.recycle();
    }

    /** 收到焦点后，把光标移到尾缀文字之前 */
    public final void placeCursorBeforeSuffix() {
        Editable text = getSuperText();
        // 如果有尾缀文字
        if (!TextUtils.isEmpty(suffixText)) {
            // 内容的结尾是这个尾缀文字
            if (text.toString().endsWith(suffixText)) {
                // 光标应该出现的位置
                final int cursor = text.length() - suffixText.length();
                // Example: with text "5kg" and suffix "kg", the cursor goes to 3 - 2 = 1. The call
                // is posted so that it runs after the current focus event has been handled rather
                // than inside it.
                if (cursor >= 0 && cursor < text.length()) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // 强制移动光标
                            setSelection(cursor);
                        }
                    });
                }
            }
        }
    }

    @Nullable
    public Editable getSuperText() {
        return super.getText();
    }

    @Nullable
    public String getRealText() {
        String text = getSuperText().toString();
        if (!TextUtils.isEmpty(suffixText)) {
            // Example: "5kg" with suffix "kg" returns "5". Text that does not end with the suffix
            // is returned unchanged.
            if (!text.isEmpty() && text.endsWith(suffixText)) {
                return text.substring(0, text.length() - suffixText.length());
            }
        }
        return text;
    }

    public void setSuffixText(CharSequence suffixText) {
        this.suffixText = suffixText != null ? suffixText.toString() : null;
    }

    private void setClearIconVisible(boolean visible) {
        clearIcon.setVisible(visible, false);
        Drawable[] compoundDrawables = getCompoundDrawables();
        // Only the right-hand slot is swapped. The left, top and bottom drawables already set on
        // the view are kept.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], visible ? clearIcon : null, compoundDrawables[3]);
    }

    // 获得焦点时去掉结尾的suffixText，失去焦点时在结尾补上suffixText
    private void setSuffixText(boolean hasFocus) {
        String text = getSuperText().toString();
        if (!TextUtils.isEmpty(suffixText)) {
            removeTextChangedListener(this); // 避免递归调用
            if (hasFocus) {
                if (!text.isEmpty() && text.endsWith(suffixText)) {
                    setText(text.substring(0, text.length() - suffixText.length()));
                }
            } else {
                if (!text.isEmpty() && !text.endsWith(suffixText)) {
                    setText(text + suffixText);
                }
            }
            addTextChangedListener(this);
        }
    }

    public void setText(String text) {
        super.setText(text);
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        touchListener = l;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener f) {
        focusChangeListener = f;
    }

    public OnFocusChangeListener focusChangeListener;
    public OnTouchListener touchListener;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The clear icon shows only while the field is focused and has text. Losing focus always
        // hides it.
        if (hasFocus) {
            placeCursorBeforeSuffix();

            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }

        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // On gaining focus with existing text, filtering runs again so the dropdown reopens with
        // matching domains.
        if(focused){
            // 聚焦的时候，如果有内容，那么显示可以联想的备选项
            String text = getText().toString();
            if (!"".equals(text)) {
                this.performFiltering(text, 0);
            }
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (!TextUtils.isEmpty(suffixText)) {
            String text = getSuperText().toString();
            if (text.endsWith(suffixText)) {
                int lastIndex = text.length() - suffixText.length();
                // Keeps the cursor from moving into the suffix. The setSelection call fires this
                // method again, but then selStart equals lastIndex, so it stops.
                if (selStart > lastIndex) {
                    //光标在尾缀文字之后
                    setSelection(lastIndex);
                }
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();

        // The hit area is the strip at the right edge that is the icon's width. Example: a width
        // of 400, right padding of 20 and an icon 48 wide hit for x > 332.
        if (clearIcon.isVisible() && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            // Every event inside the hit area is consumed, but the text and any error indicator
            // are cleared only on ACTION_UP.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                setText("");
            }
            return true;
        }

        // Touches outside the icon go to the outside listener. Without one they return false, so
        // normal text handling continues.
        return touchListener != null && touchListener.onTouch(v, event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon is updated only while the field is focused, so text set programmatically
        // while unfocused leaves it hidden.
        if (isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
        if (!TextUtils.isEmpty(suffixText)) {
            // The watcher is removed during its own setText calls to avoid recursion. Example with
            // suffix "kg": typing "5" becomes "5kg" with the cursor at 1, and deleting down to
            // "kg" clears the field. Empty text stays empty.
            removeTextChangedListener(this); // 避免递归调用
            if(s.toString().equals(suffixText)){
                setText("");//内容只有尾缀字符串时，清空内容
            }else if (!s.toString().isEmpty() && !s.toString().endsWith(suffixText)) {
                setText(s.toString() + suffixText);
                setSelection(getSuperText().length() - suffixText.length());
            }
            addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void performFiltering(CharSequence text, int keyCode) {
        String filterText = text.toString();
        int index = filterText.indexOf("@"); // 查找输入的文本中是否有 @
        // If there is no @, a name made only of letters, digits, "_", "-" and "." is filtered as
        // "@", which matches every domain. Any other text closes the dropdown.
        if (index == -1) {
            // 当前没有@符号
            if (filterText.matches("^[A-Za-z0-9_\\-\\.]+$")) {
                // input是合法的用户名
                super.performFiltering("@", keyCode);
            } else {
                // 其他情况关闭下拉列表
                dismissDropDown();
            }
        } else {
            // 当前已经有@符号
            // 从@符号开始截取域名部分
            String input = filterText.substring(index);
            // Example: "bob@gm" is filtered as "@gm", starting at the first @.
            super.performFiltering(input, keyCode);
        }
    }

    // 替换 AutoCompleteTextView 文本内容
    @Override
    public void replaceText(CharSequence text) {
        // 获取当前输入的文本
        String filterText = getText().toString();
        int index = filterText.indexOf("@");
        String inputName = index != -1 ? filterText.substring(0, index) : filterText;

        super.replaceText(inputName + text); // 查找替换对应的 text
    }

    public class SuggestionAdapter extends ArrayAdapter<String> {
        /**
         * The color is resolved once per adapter and shared by all rows through one span.
         */
        public final int textColor = ContextCompat.getColor(getContext(), R.color.base_color_666666);
        public final ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);

        public SuggestionAdapter(@NonNull List<String> suggestions) {
            super(EmailAutoCompleTextView.this.getContext(), R.layout.base_item_email_auto_complete, suggestions);
        }

        @Override
        @NonNull
        public Filter getFilter() {
            return new SuggestionFilter();
        }

        @Override
        @NonNull
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = convertView;

            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.base_item_email_auto_complete, parent, false);
            }

            // Each row shows the typed name followed by the domain, with only the domain colored.
            // The name is read again from the field each time a row is drawn.
            String inputText = EmailAutoCompleTextView.this.getText().toString();
            int index = inputText.indexOf("@");
            inputText = index != -1 ? inputText.substring(0, index) : inputText;

            TextView textView = view.findViewById(R.id.tv_email_data);

            String item = getItem(position);
            // The builder is shared by all rows, so it is cleared before each row is built.
            spanBuilder.clear();
            spanBuilder.append(inputText).append(item);
            spanBuilder.setSpan(colorSpan, inputText.length(), inputText.length() + item.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(spanBuilder);

            return textView;
        }

        public final SpannableStringBuilder spanBuilder = new SpannableStringBuilder();

        // 用于显示 AutoCompleteTextView 的下拉列表
        public class SuggestionFilter extends Filter {
            private SuggestionFilter() {
            }

            @Override
            public FilterResults performFiltering(CharSequence suggestions) {
                FilterResults filterResults = new FilterResults();
                if (suggestions != null && suggestions.length() != 0) {
                    // 查询过滤中的文本
                    String input = suggestions.toString().toLowerCase().substring(1);
                    List<String> suggestionList;
                    synchronized (this) {
                        suggestionList = toList(emailDomains);
                        suggestionList = new ArrayList<>(suggestionList);
                    }

                    int count = suggestionList.size();
                    List<String> matchedList = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        String suggest = suggestionList.get(i);
                        String suggestCompared = suggest.toString().toLowerCase();
                        if (suggestCompared.contains(input)) {
                            // 匹配整个字符
                            matchedList.add(suggest);
                        } else {
                            String[] words = suggestCompared.split(" ");
                            for (String word : words) {
                                if (word.contains(input)) {
                                    // 用 " " 将字符串拆分单词
                                    matchedList.add(suggest);
                                    break;
                                }
                            }
                        }
                    }
                    filterResults.values = matchedList;
                    filterResults.count = matchedList.size();
                } else {
                    List<String> suggestionList;
                    synchronized (this) {
                        // A null or empty constraint returns all domains.
                        suggestionList = Arrays.asList(emailDomains.clone());
                    }
                    filterResults.values = suggestionList;
                    filterResults.count = suggestionList.size();
                }
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void publishResults(CharSequence prefix, FilterResults results) {
                // The adapter's list is replaced with the matches. When there are none, the
                // adapter is invalidated so the dropdown shows nothing.
                clear();
                if (results.count > 0) {
                    List<String> suggestionList = (List<String>) results.values;
                    for (String suggestion : suggestionList) {
                        add(suggestion);
                    }
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        }
    }
}
