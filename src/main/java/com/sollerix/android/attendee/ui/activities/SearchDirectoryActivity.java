package com.sollerix.android.attendee.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.databinding.ActivitySearchDirectoryBinding;
import com.sollerix.android.attendee.databinding.FragmentSearchDirectoryEmptyBinding;
import com.sollerix.android.attendee.models.DirectorySearch;
import com.sollerix.android.attendee.models.MembershipDirectory;
import com.sollerix.android.attendee.models.MembershipDirectorySetting;
import com.sollerix.android.attendee.models.Option;
import com.sollerix.android.attendee.models.VisibilityFields;
import com.sollerix.android.attendee.net.newapi.GetCorporateSearchAPI;
import com.sollerix.android.attendee.net.newapi.GetIndividualSearchAPI;
import com.sollerix.android.attendee.net.newapi.SearchCorporateMembersAPI;
import com.sollerix.android.attendee.net.newapi.SearchIndividualMembersAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.adapter.SearchDirectoryAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Searches an organization's membership directory (opened by MembershipDirectoryActivity): a keyword
 * over the names, plus up to three advanced filters, the form fields that the directory setting
 * names as search filters ("corporateSearchFilters" or "individualSearchFilters"). A field with
 * options is picked in SearchOptionsActivity, any other one is typed. A row opens the member's or
 * company's profile.
 */
public class SearchDirectoryActivity extends BaseActivity implements SearchDirectoryAdapter.OnItemClickListener {

    public static final int LIMIT = 50;

    private ActivitySearchDirectoryBinding binding;
    private FragmentSearchDirectoryEmptyBinding emptyBinding;
    private SearchDirectoryAdapter adapter;

    private boolean isCorporateSearch;
    private long orgId;
    private String orgName;
    private boolean isMember;
    private MembershipDirectorySetting setting;

    /** The advanced filters shown, in the setting's order; the options picked for each. */
    private final List<DirectorySearch> advanceFields = new ArrayList<>();
    private final List<ArrayList<Option>> advanceChoices = new ArrayList<>();
    private LinearLayout[] advanceLayouts;
    private TextView[] advanceTitles;
    private TextView[] advanceValues;
    private EditText[] advanceEdits;
    private ImageView[] advanceIcons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchDirectoryBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setToolbar();

        isCorporateSearch = getIntent().getBooleanExtra("is_corporate_search", false);
        orgId = getIntent().getLongExtra("org_id", 0);
        orgName = getIntent().getStringExtra("org_name");
        isMember = getIntent().getBooleanExtra("is_member", false);
        setting = getIntent().getParcelableExtra("membership_directory_setting");
        if (setting == null) {
            setting = new MembershipDirectorySetting();
        }
        setTitle(TextUtils.isEmpty(orgName) ? getString(R.string.search) : orgName);

        advanceLayouts = new LinearLayout[]{binding.layoutAdvance1, binding.layoutAdvance2, binding.layoutAdvance3};
        advanceTitles = new TextView[]{binding.tvAdvance1Title, binding.tvAdvance2Title, binding.tvAdvance3Title};
        advanceValues = new TextView[]{binding.tvAdvance1, binding.tvAdvance2, binding.tvAdvance3};
        advanceEdits = new EditText[]{binding.etAdvance1, binding.etAdvance2, binding.etAdvance3};
        advanceIcons = new ImageView[]{binding.ivAdvance1, binding.ivAdvance2, binding.ivAdvance3};
        for (int i = 0; i < advanceLayouts.length; i++) {
            setAdvanceVisible(i, false);
        }

        // The empty state goes under the list, shown only when a search found nothing.
        emptyBinding = FragmentSearchDirectoryEmptyBinding.inflate(getLayoutInflater(), binding.getRoot(), true);
        emptyBinding.txtNoContentLine1.setText(R.string.no_result);
        emptyBinding.getRoot().setVisibility(View.GONE);

        List<VisibilityFields> fields = isCorporateSearch ? setting.getCorporateFieldsVisibilityList() : setting.getIndividualFieldsVisibility();
        adapter = new SearchDirectoryAdapter(this, isVisible(fields, "image"), isVisible(fields, "industry"),
                isVisible(fields, "givenName"), isVisible(fields, "familyName"),
                isVisible(fields, "positionTitle"), isVisible(fields, "companyName") || isCorporateSearch);
        adapter.setOnItemClickListener(this);
        binding.recyclerSearchDirectory.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerSearchDirectory.setAdapter(adapter);

        binding.ivSearchDeleteText.setVisibility(View.GONE);
        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.ivSearchDeleteText.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.etSearchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        binding.ivSearchDeleteText.setOnClickListener(v -> binding.etSearchContent.setText(""));
        binding.ivClearFilter.setOnClickListener(v -> clearFilters());
        binding.btnDirectorySearch.setOnClickListener(v -> search());
        updateFilterCount();

        fetchSearchFields();
    }

    /** The field shows when the directory setting lets this viewer see it. */
    private boolean isVisible(List<VisibilityFields> fields, String key) {
        for (VisibilityFields field : fields) {
            if (key.equals(field.getKey())) {
                return field.isFieldVisible(isMember);
            }
        }
        return false;
    }

    private void fetchSearchFields() {
        VolleyCallback<List<DirectorySearch>> callback = new VolleyCallback<List<DirectorySearch>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<DirectorySearch> result) {
                showAdvanceFields(result);
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {
            }
        };
        if (isCorporateSearch) {
            GetCorporateSearchAPI.newInstance(orgId, this, callback).request();
        } else {
            GetIndividualSearchAPI.newInstance(orgId, this, callback).request();
        }
    }

    /** Up to three form fields named by the setting's search filters, in the setting's order. */
    private void showAdvanceFields(List<DirectorySearch> formFields) {
        if (isFinishing()) {
            return;
        }
        List<String> keys = isCorporateSearch ? setting.getCorporateSearchFilters() : setting.getIndividualSearchFilters();
        advanceFields.clear();
        advanceChoices.clear();
        for (String key : keys) {
            for (DirectorySearch field : formFields) {
                if (key.equals(field.key) && advanceFields.size() < advanceLayouts.length) {
                    advanceFields.add(field);
                    advanceChoices.add(new ArrayList<>());
                    break;
                }
            }
        }
        for (int i = 0; i < advanceLayouts.length; i++) {
            if (i >= advanceFields.size()) {
                setAdvanceVisible(i, false);
                continue;
            }
            DirectorySearch field = advanceFields.get(i);
            boolean hasOptions = field.options != null && !field.options.isEmpty();
            setAdvanceVisible(i, true);
            advanceTitles[i].setText(field.title);
            advanceValues[i].setVisibility(hasOptions ? View.VISIBLE : View.GONE);
            advanceIcons[i].setVisibility(hasOptions ? View.VISIBLE : View.GONE);
            advanceEdits[i].setVisibility(hasOptions ? View.GONE : View.VISIBLE);
            advanceEdits[i].setHint(field.placeholder);
            advanceValues[i].setHint(field.placeholder);
            final int index = i;
            if (hasOptions) {
                View.OnClickListener pick = v -> pickOptions(index);
                advanceLayouts[i].setOnClickListener(pick);
                advanceValues[i].setOnClickListener(pick);
            } else {
                advanceEdits[i].addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateFilterCount();
                    }
                });
            }
        }
    }

    private void setAdvanceVisible(int i, boolean visible) {
        int v = visible ? View.VISIBLE : View.GONE;
        advanceLayouts[i].setVisibility(v);
        advanceTitles[i].setVisibility(v);
        advanceValues[i].setVisibility(v);
        advanceEdits[i].setVisibility(v);
        advanceIcons[i].setVisibility(v);
    }

    /** The field's options, the ones picked before already checked; the result comes back as request code i. */
    private void pickOptions(int i) {
        ArrayList<Option> options = new ArrayList<>();
        for (Option option : advanceFields.get(i).options) {
            option.isChecked = false;
            for (Option chosen : advanceChoices.get(i)) {
                if (chosen.code != null && chosen.code.equals(option.code)) {
                    option.isChecked = true;
                }
            }
            options.add(option);
        }
        Intent intent = new Intent(this, SearchOptionsActivity.class);
        intent.putParcelableArrayListExtra("search_option", options);
        intent.putExtra("is_single_choice", "multiple");
        startActivityForResult(intent, i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && requestCode >= 0 && requestCode < advanceChoices.size()) {
            ArrayList<Option> chosen = data.getParcelableArrayListExtra("choice_result");
            setChoices(requestCode, chosen == null ? new ArrayList<>() : chosen);
        }
    }

    private void setChoices(int i, ArrayList<Option> chosen) {
        advanceChoices.set(i, chosen);
        List<String> titles = new ArrayList<>();
        for (Option option : chosen) {
            titles.add(option.title);
        }
        advanceValues[i].setText(TextUtils.join(", ", titles));
        updateFilterCount();
    }

    private void clearFilters() {
        for (int i = 0; i < advanceFields.size(); i++) {
            advanceEdits[i].setText("");
            setChoices(i, new ArrayList<>());
        }
        updateFilterCount();
    }

    /** The number of advanced filters holding a value; the clear action shows only when there is one. */
    private int filterCount() {
        int count = 0;
        for (int i = 0; i < advanceFields.size(); i++) {
            if (!advanceChoices.get(i).isEmpty() || advanceEdits[i].getText().toString().trim().length() > 0) {
                count++;
            }
        }
        return count;
    }

    private void updateFilterCount() {
        int count = filterCount();
        binding.layoutFilterCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.tvFilterCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.ivClearFilter.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.tvFilterCount.setText(getResources().getQuantityString(R.plurals.search_directory_filters, count, count));
    }

    /**
     * The advanced filters as the directory's filter list: picked options as an "in" filter on the
     * field's key, typed text as a "like" filter.
     */
    JSONArray buildFilter() throws JSONException {
        JSONArray filter = new JSONArray();
        for (int i = 0; i < advanceFields.size(); i++) {
            String key = advanceFields.get(i).key;
            JSONArray values = new JSONArray();
            String operator;
            if (!advanceChoices.get(i).isEmpty()) {
                operator = "in";
                for (Option option : advanceChoices.get(i)) {
                    values.put(option.code);
                }
            } else {
                String text = advanceEdits[i].getText().toString().trim();
                if (text.isEmpty()) {
                    continue;
                }
                operator = "like";
                values.put(text);
            }
            JSONObject item = new JSONObject();
            item.put("projection", key);
            item.put("operator", operator);
            item.put("values", values);
            filter.put(item);
        }
        return filter;
    }

    /** The keyword over the names: the company's name, or the member's names, company, position and e-mail. */
    JSONObject buildSearch() throws JSONException {
        JSONObject search = new JSONObject();
        String keyword = binding.etSearchContent.getText().toString().trim();
        if (keyword.isEmpty()) {
            return search;
        }
        JSONArray fields = new JSONArray();
        if (isCorporateSearch) {
            fields.put("name");
        } else {
            fields.put("givenName");
            fields.put("familyName");
            fields.put("companyName");
            fields.put("positionTitle");
            fields.put("emailAddress");
        }
        search.put("fields", fields);
        search.put("value", keyword);
        search.put("fullText", true);
        return search;
    }

    private void search() {
        JSONArray filter;
        JSONObject search;
        try {
            filter = buildFilter();
            search = buildSearch();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        VolleyCallback<ArrayList<MembershipDirectory>> callback = new VolleyCallback<ArrayList<MembershipDirectory>>() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loading), false);
            }

            @Override
            public void onSuccess(ArrayList<MembershipDirectory> result) {
                hideProgressDialog();
                showResult(result);
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {
                hideProgressDialog();
                showResult(new ArrayList<>());
            }
        };
        if (isCorporateSearch) {
            SearchCorporateMembersAPI.newInstance(orgId, 0, LIMIT, filter, search, this, callback).request();
        } else {
            SearchIndividualMembersAPI.newInstance(orgId, 0, LIMIT, filter, search, this, callback).request();
        }
    }

    private void showResult(List<MembershipDirectory> result) {
        if (isFinishing()) {
            return;
        }
        adapter.setList(result);
        binding.recyclerSearchDirectory.setVisibility(result.isEmpty() ? View.GONE : View.VISIBLE);
        emptyBinding.getRoot().setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Opens the profile with the same org and membership extras the directory gives its profiles. */
    @Override
    public void onItemClick(MembershipDirectory search) {
        List<VisibilityFields> fields = isCorporateSearch ? setting.getCorporateFieldsVisibilityList() : setting.getIndividualFieldsVisibility();
        Intent intent = new Intent(this, MembershipProfileActivity.class);
        intent.putExtra("org_id", orgId);
        intent.putExtra("org_name", orgName);
        intent.putExtra("membership_directory_setting", setting);
        intent.putExtra("is_member", isMember);
        intent.putExtra("is_show_head", isVisible(fields, "image"));
        intent.putExtra("is_show_company", isVisible(fields, "companyName"));
        if (isCorporateSearch) {
            intent.putExtra("membership_directory", search);
            intent.putExtra("is_individual", false);
        } else {
            intent.putExtra("member_id", search.id);
            intent.putExtra("is_individual", true);
        }
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_directory;
    }

    @Override
    protected int getFragmentContainer() {
        return 0;
    }
}
