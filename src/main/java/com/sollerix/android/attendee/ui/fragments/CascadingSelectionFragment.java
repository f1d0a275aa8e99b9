/*
 * Lets the user pick one answer from a cascading option list and returns it to the hosting
 * activity as a result. Options that have sub-options become rows that open a new instance of this
 * fragment for that branch, with the branch title passed as firstOptionStr. Leaf options become
 * check boxes that act as a single-choice group. The answer is kept in singleChoiceVaule as the
 * option title, or as "branch / title" on a second level, with an "Other - text" form for free
 * text. setOptionCode must be called before the view is built so a saved answer is pre-checked,
 * and the save item puts the field id and answer in the result intent and finishes the activity.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.FieldOption;
import com.sollerix.android.attendee.utils.L;

import java.util.ArrayList;
import java.util.List;

public class CascadingSelectionFragment extends BaseFragment {

    private LinearLayout mulchoice_lin;
    private TextView question, explain;

    /**
     * Static, so every instance shares it. It holds the previously saved answer used to pre-check
     * a box: a plain title, an Other label with text, or "branch / title" for a second-level
     * answer.
     */
    private static String optionCode;
    private String strQuestion;
    private String mulchoiceTitle;
    private Menu aMenu;
    /**
     * Remembers whether the first-level save item should show. A box can be pre-checked in
     * initView before onPrepareOptionsMenu has supplied aMenu, and checkOptionMenu does nothing
     * while aMenu is null, so this flag carries the state until the menu exists.
     */
    private boolean optionMenuOn;
    private boolean isChecked = false;
    private boolean isOtherMandatory;
    private boolean hasOtherOption;
    private boolean hasSecondOption;
    private boolean isValidLength = true;
    /**
     * The answer returned on save. It starts from optionCode, is replaced when a box is checked,
     * and is set to an empty string whenever a box is unchecked.
     */
    private String singleChoiceVaule;

    private ArrayList<FieldOption> optionList;
    private EditText editText;
    private String fieldId;
    /**
     * Collects every check box built by setRadionBtnView. Each box's id is its position in
     * OptionList, and the listener compares these ids to uncheck the others.
     */
    private List<CheckBox> groupList = new ArrayList<>();
    /**
     * Holds the most recently created instance; each factory call replaces it.
     */
    private static CascadingSelectionFragment choiceTypeFragment;
    /**
     * Title of the parent option on a second-level screen, and null on the first level. It decides
     * the "branch / title" prefix and which menu rules apply.
     */
    private String firstOptionStr;
    private boolean isSaveOnFirst=false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_multiple_choice;
    }

    public static CascadingSelectionFragment newInstance(String id, String question, String title,
                                                         boolean isOtherMandatory, boolean hasOtherOption,
                                                         ArrayList<FieldOption> options) {

        choiceTypeFragment = new CascadingSelectionFragment();
        Bundle args = new Bundle();
        args.putString("mulChoiceQuestion", question);
        args.putString("mulChoiceTitle", title);
        args.putParcelableArrayList("optionList", options);
        args.putString("id", id);
        args.putBoolean("isOtherMandatory", isOtherMandatory);
        args.putBoolean("hasOtherOption", hasOtherOption);
        choiceTypeFragment.setArguments(args);
        return choiceTypeFragment;
    }

    /**
     * Second-level factory: firstOption becomes firstOptionStr, which switches the screen to
     * prefixed answers and an always-visible save item.
     */
    public static CascadingSelectionFragment newInstance(String firstOption, String id, String question, String title,
                                                         boolean isOtherMandatory, boolean hasOtherOption,
                                                         ArrayList<FieldOption> options) {

        choiceTypeFragment = new CascadingSelectionFragment();
        Bundle args = new Bundle();
        args.putString("mulChoiceQuestion", question);
        args.putString("mulChoiceTitle", title);
        args.putParcelableArrayList("optionList", options);
        args.putString("id", id);
        args.putBoolean("isOtherMandatory", isOtherMandatory);
        args.putBoolean("hasOtherOption", hasOtherOption);
        args.putString("firstOptionStr", firstOption);
        choiceTypeFragment.setArguments(args);
        return choiceTypeFragment;
    }

    public static void setOptionCode(String value) {
        optionCode = value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only when present. Without them optionList stays null and
        // initMulChoice builds no rows.
        if (getArguments() != null) {
            optionList = getArguments().getParcelableArrayList("optionList");
            mulchoiceTitle = getArguments().getString("mulChoiceTitle");
            strQuestion = getArguments().getString("mulChoiceQuestion");
            fieldId = getArguments().getString("id");
            isOtherMandatory = getArguments().getBoolean("isOtherMandatory");
            hasOtherOption = getArguments().getBoolean("hasOtherOption");
            firstOptionStr = getArguments().getString("firstOptionStr");
        }

    }

    /**
     * Rows are built only for a non-empty list and only while the fragment is attached, because
     * setSingChoice inflates from mParent and reads string resources.
     */
    private void initMulChoice(ArrayList<FieldOption> OptionList) {
        if (OptionList != null && OptionList.size() > 0) {
            if (isAdded()) {
                setSingChoice(OptionList);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The generic title is set first and replaced by the passed title only when that title is
        // non-empty.
        mParent.setTitle(R.string.custom_single_choice);
        if (mulchoiceTitle != null && !mulchoiceTitle.equals("")) {
            mParent.setTitle(mulchoiceTitle);
        }
        mParent.setToolbarBgColor(ContextCompat.getColor(mParent, R.color.white));
        mParent.setToolbarIconColor(ContextCompat.getColor(mParent, R.color.eb_col_8));
    }

    private void setSingChoice(final ArrayList<FieldOption> OptionList) {
        final View convertView = LayoutInflater.from(mParent).inflate(
                R.layout.item_cascading_selection, null, false);

        LinearLayout lin_firstOption = (LinearLayout) convertView.findViewById(R.id.lin_first_option);
        // The free-text field lives in this inflated container and must be found before the loop,
        // because setRadionBtnView shows, hides and fills it.
        editText = (EditText) convertView.findViewById(R.id.other_edit);

        for (int i = 0; i < OptionList.size(); i++) {

            View separateLine = LayoutInflater.from(mParent).inflate(
                    R.layout.separate_line, null, false);

            final FieldOption optionBean = OptionList.get(i);

            // An option with its own non-empty optionList becomes a navigation row; any other
            // option becomes a check box. For options [A with two children, B with none], A opens
            // a new screen and B is a selectable box.
            if (optionBean.optionList != null && optionBean.optionList.size() > 0) {
                hasSecondOption = true;
            } else {
                hasSecondOption = false;
                isSaveOnFirst=true;
            }

            if (hasSecondOption == true) {
                lin_firstOption.addView(setFirstOptionView(optionBean));
            } else {
                final View radionBtnView = LayoutInflater.from(mParent).inflate(
                        R.layout.item_cascading_checkbox, null, false);
                setRadionBtnView(radionBtnView, OptionList, i);
                lin_firstOption.addView(radionBtnView);
            }

            lin_firstOption.addView(separateLine);
        }

        mulchoice_lin.addView(convertView);

    }

    private View setFirstOptionView(final FieldOption option) {
        View item = LayoutInflater.from(mParent).inflate(
                R.layout.item_custom_field_crowtxt, null, false);
        TextView title = item.findViewById(R.id.title);
        title.setText(option.title);

        // Opening a branch passes its title as firstOptionStr, its placeholder as the question and
        // its sub-options as the list, so an answer picked there is stored as "title / child".
        item.setOnClickListener(clickView ->
                mParent.changeFragment(newInstance(option.title,fieldId, option.placeholder, option.title, option.isOtherMandatory, option.hasOtherOption, option.optionList), ""));
        return item;
    }

    private void setRadionBtnView(View convertView, final ArrayList<FieldOption> OptionList, final int position) {
        TextView txt_title = convertView.findViewById(com.sollerix.android.attendee.R.id.txt_title);
        final CheckBox check_box = convertView.findViewById(com.sollerix.android.attendee.R.id.checkbox);

        groupList.add(check_box);
        // The id is the index in OptionList, which can differ from the index in groupList when
        // navigation rows come first. The listener compares ids, not list slots.
        check_box.setId(position);
        txt_title.setText(OptionList.get(position).title);


        if (optionCode != null && !optionCode.equals("")) {
            // the previously saved answer stays the result until the selection changes
            singleChoiceVaule = optionCode;
            // A value containing " / " is a second-level answer. It is restored only on the screen
            // whose firstOptionStr equals the part before the separator; for "Size / Large", the
            // screen opened from Size checks the box titled Large.
            if (optionCode.contains(" / ")) {
                String[] codes = optionCode.split(" / ");
                String firstCode = codes[0];
                String secCode = codes[1];
                if (firstOptionStr != null && firstOptionStr.equals(firstCode)) {
                    if (txt_title.getText().toString().equals(secCode)) {
                        check_box.setChecked(true);
                        if (OptionList.get(position).isOther && hasOtherOption) {
                            editText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // When no title matches, a second part that starts with the Other label
                        // plus " - " checks the last option if it is the Other option. The text
                        // after the first "-" and its following space refills the field: with a
                        // label of Other, "Other - blue" gives "blue".
                        if (secCode.startsWith(getString(R.string.other) + " - ")) {
                            if (position == OptionList.size() - 1 && OptionList.get(position).isOther) {
                                check_box.setChecked(true);
                                editText.setVisibility(View.VISIBLE);
                                editText.setText(secCode.substring(secCode.indexOf("-") + 2));
                            }
                        }
                    }
                }
            } else {
                // A plain value is restored only on the first level, where firstOptionStr is null.
                // It also turns on the save item, which is otherwise hidden on that level.
                if (txt_title.getText().toString().equals(optionCode) && firstOptionStr==null) {
                    check_box.setChecked(true);
                    optionMenuOn = true;
                    checkOptionMenu(true);
                    if (OptionList.get(position).isOther && hasOtherOption) {
                        editText.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (optionCode.startsWith(getString(R.string.other) + " - ")) {
                        if (position == OptionList.size() - 1 && OptionList.get(position).isOther &&firstOptionStr==null) {
                            check_box.setChecked(true);
                            optionMenuOn = true;
                            checkOptionMenu(true);
                            editText.setVisibility(View.VISIBLE);
                            editText.setText(optionCode.substring(optionCode.indexOf("-") + 2));
                        }
                    }
                }
            }
            isChecked = check_box.isChecked();
        }

        check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the other boxes fires their listeners, which clear singleChoiceVaule.
                // The value must therefore be set after this loop, as it is below.
                if (isChecked) {
                    if (buttonView.getId() == position) {
                        for (int i = 0; i < groupList.size(); i++) {
                            if (groupList.get(i).getId() != position) {
                                groupList.get(i).setChecked(false);
                            }
                        }

                        // Choosing the Other option only shows the text field, and
                        // singleChoiceVaule keeps its current value. The answer for Other is built
                        // from the typed text at save time.
                        if (OptionList.get(position).isOther && hasOtherOption) {
                            editText.setVisibility(View.VISIBLE);
                        } else {
                            editText.setVisibility(View.GONE);
                            if (firstOptionStr == null || firstOptionStr.equals("")) {
                                singleChoiceVaule = txt_title.getText().toString();
                            } else {
                                singleChoiceVaule = firstOptionStr + " / " + txt_title.getText().toString();
                            }
                        }

                        // The save item ends up on when any box is checked and off when none is.
                        // For boxes [unchecked, checked], the first pass turns it off, and the
                        // second turns it on and stops.
                        for (int i = 0; i < groupList.size(); i++) {
                            if (groupList.get(i).isChecked()) {
                                checkOptionMenu(true);
                                optionMenuOn = true;
                                break;
                            } else {
                                checkOptionMenu(false);
                                optionMenuOn = false;
                            }
                        }
                    }
                } else {
                    // Unchecking hides the field only when this box is the Other option, but it
                    // always clears the value, so a save with nothing checked returns an empty
                    // string.
                    if (OptionList.get(position).isOther && hasOtherOption) {
                        editText.setVisibility(View.GONE);
                    }
                    singleChoiceVaule = "";
                    for (int i = 0; i < groupList.size(); i++) {
                        if (groupList.get(i).isChecked()) {
                            checkOptionMenu(true);
                            optionMenuOn = true;
                            break;
                        } else {
                            checkOptionMenu(false);
                            optionMenuOn = false;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initView(View convertView) {
        mulchoice_lin = (LinearLayout) convertView.findViewById(com.sollerix.android.attendee.R.id.lin_mulchoice);
        question = (TextView) convertView.findViewById(com.sollerix.android.attendee.R.id.txt_mulchoice_question);
        explain = (TextView) convertView.findViewById(com.sollerix.android.attendee.R.id.txt_mulchoice_explain);
        explain.setVisibility(View.GONE);

        mParent.setTitle(R.string.custom_single_choice);
        if (mulchoiceTitle != null && !mulchoiceTitle.equals("")) {
            mParent.setTitle(mulchoiceTitle);
        }

        // The question line is hidden when no question text was passed.
        if (strQuestion != null && !strQuestion.equals("")) {
            question.setText(strQuestion);
            question.setVisibility(View.VISIBLE);
        } else {
            question.setVisibility(View.GONE);
        }

        initMulChoice(optionList);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_mulchoice_save, menu);

        // On a second level the save item is always shown. On the first level it starts hidden and
        // checkOptionMenu reveals it once a box is checked.
        if (firstOptionStr != null)
            menu.findItem(R.id.menu_choice_save).setVisible(true);
        else
            menu.findItem(R.id.menu_choice_save).setVisible(false);

        L.e("onCreateOptionsMenu");
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        aMenu = menu;
        // Reapplies the remembered first-level state each time the menu is prepared. This covers a
        // selection restored before the menu existed.
        if (firstOptionStr == null)
            checkOptionMenu(optionMenuOn);

        L.e("onPrepareOptionsMenu");
    }

    private void checkOptionMenu(boolean on) {
        // Does nothing until the menu exists, or on second-level screens. It toggles every item in
        // the menu, not only save.
        if (aMenu != null && firstOptionStr == null) {
            if (on) {
                for (int i = 0; i < aMenu.size(); i++) {
                    aMenu.getItem(i).setVisible(true);
                    aMenu.getItem(i).setEnabled(true);
                }
            } else {
                for (int i = 0; i < aMenu.size(); i++) {
                    aMenu.getItem(i).setVisible(false);
                    aMenu.getItem(i).setEnabled(false);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.menu_choice_save) {
            Intent intent = new Intent();
            intent.putExtra("id", fieldId);
            // A visible text field means the Other option is selected, so the answer is rebuilt
            // here from the field instead of being taken from singleChoiceVaule.
            if (editText.getVisibility() == View.VISIBLE) {
                // Text longer than 255 characters puts an error on the field and blocks finishing,
                // although the answer is still built below.
                if (editText.getText().toString().length() > 255) {
                    isValidLength = false;
                    editText.setError(getResources().getQuantityString(R.plurals.max_length_error_msg, 255, 255));
                } else isValidLength = true;

                if (editText.getText().toString().trim() != null && !editText.getText().toString().trim().equals("")) {
                    if (firstOptionStr == null || firstOptionStr.equals("")) {
                        singleChoiceVaule = getString(R.string.other) + " - " + editText.getText().toString();
                    } else {
                        singleChoiceVaule = firstOptionStr +" / " +getString(R.string.other) + " - " + editText.getText().toString();
                    }
                } else {
                    // Blank text saves the bare Other label, prefixed on a second level. If Other
                    // text is mandatory, a toast is shown and the method returns before any result
                    // is set.
                    if (firstOptionStr == null || firstOptionStr.equals("")) {
                        singleChoiceVaule = getString(R.string.other);
                    } else {
                        singleChoiceVaule = firstOptionStr +" / " +getString(R.string.other);
                    }
                    if (isOtherMandatory) {
                        Toast.makeText(mParent, String.format(getString(R.string.error_is_required), getString(R.string.other)), Toast.LENGTH_SHORT).show();
                        return super.onOptionsItemSelected(item);
                    }
                }
            } else isValidLength = true;

            // A null answer, possible when nothing was restored or checked, is returned as an
            // empty string.
            if (singleChoiceVaule != null) {
                intent.putExtra("singleChoice", singleChoiceVaule);
            } else {
                intent.putExtra("singleChoice", "");
            }

            // The result is delivered and the activity closed only when the length check passed.
            // Otherwise the screen stays open with the error showing.
            if (isValidLength) {
                mParent.setResult(Activity.RESULT_OK, intent);
                mParent.finish();
            }
        }

        return super.onOptionsItemSelected(item);
    }

}
