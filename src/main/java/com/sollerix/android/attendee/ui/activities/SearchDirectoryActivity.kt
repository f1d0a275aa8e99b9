/*
 * Runs a paged member search for one organization and shows the rows in SearchDirectoryAdapter.
 * onCreate reads the organization and settings from the intent, wires the views, then calls
 * fetchFilterFields, which keeps up to three of the form fields that the settings list as filters.
 * showFilters, pickOptions and activeFilters share filterFields, pickedOptions and the three
 * filter rows by index. search builds a request from the search box, the active filters and an
 * offset. Its reply fills results and total, which the scroll listener uses to load the next page.
 * isShown decides which columns and profile parts appear.
 */
package com.sollerix.android.attendee.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivitySearchDirectoryBinding
import com.sollerix.android.attendee.databinding.FragmentSearchDirectoryEmptyBinding
import com.sollerix.android.attendee.models.DirectorySearch
import com.sollerix.android.attendee.models.MembershipDirectory
import com.sollerix.android.attendee.models.MembershipDirectorySetting
import com.sollerix.android.attendee.models.Option
import com.sollerix.android.attendee.models.VisibilityFields
import com.sollerix.android.attendee.net.newapi.GetCorporateSearchAPI
import com.sollerix.android.attendee.net.newapi.GetIndividualSearchAPI
import com.sollerix.android.attendee.net.newapi.SearchCorporateMembersAPI
import com.sollerix.android.attendee.net.newapi.SearchIndividualMembersAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.adapter.SearchDirectoryAdapter
import com.sollerix.android.attendee.utils.ErrorHandler
import org.json.JSONArray
import org.json.JSONObject

/**
 * Searches an organization's membership directory, individual members or corporate memberships
 * ("is_corporate_search"), by a text and by up to three of the fields that the directory settings
 * ("membership_directory_setting") name as search filters: a field with options is picked from its
 * options (SearchOptionsActivity), any other one is typed. A result opens its profile as
 * MembershipDirectoryActivity does.
 */
class SearchDirectoryActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchDirectoryBinding
    private lateinit var empty: FragmentSearchDirectoryEmptyBinding
    private lateinit var adapter: SearchDirectoryAdapter

    /**
     * The organization id, 0 when the extra is missing; it is sent with every request.
     */
    private var orgId = 0L
    private var orgName: String? = null
    /**
     * Whether the viewer is a member; isShown and the profile screen use it to decide which fields
     * are visible.
     */
    private var isMember = false
    private var isCorporateSearch = false
    /**
     * Replaced only when the settings extra is present; otherwise a default setting object is
     * used.
     */
    private var setting = MembershipDirectorySetting()

    /** The filter fields shown, in the settings' order, and the options picked for each. */
    private val filterFields = mutableListOf<DirectorySearch>()
    /**
     * Keyed by field key. A pick replaces the whole list, and an empty list counts as no filter.
     */
    private val pickedOptions = mutableMapOf<String, List<Option>>()

    /**
     * The rows shown so far across pages; its size is the next page's offset.
     */
    private val results = mutableListOf<MembershipDirectory>()
    /**
     * The server's total from the latest reply. The scroll listener asks for no more pages once
     * results reaches it.
     */
    private var total = 0
    /**
     * Set in onStart and cleared on the reply; the scroll listener asks for no page while it is
     * true.
     */
    private var isSearching = false

    override fun getLayoutId() = R.layout.activity_search_directory

    /**
     * No fragment is hosted.
     */
    override fun getFragmentContainer() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds to the view already under the content frame instead of inflating a second copy of
        // the layout.
        binding = ActivitySearchDirectoryBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        setToolbar()
        // the empty view, below the list, shows in its place when a search finds no one
        empty = FragmentSearchDirectoryEmptyBinding.inflate(layoutInflater, binding.root, true)
        // Hidden until a search has returned.
        empty.root.isVisible = false

        orgId = intent.getLongExtra("org_id", 0)
        orgName = intent.getStringExtra("org_name")
        isMember = intent.getBooleanExtra("is_member", false)
        isCorporateSearch = intent.getBooleanExtra("is_corporate_search", false)
        intent.getParcelableExtra<MembershipDirectorySetting>("membership_directory_setting")?.let { setting = it }
        title = getString(R.string.search)

        // The image, industry and position flags follow the visibility settings for this viewer;
        // the two true flags are fixed.
        adapter = SearchDirectoryAdapter(
            this, isShown("image"), isShown("industry"), true, true, isShown("positionTitle"),
            // corporate rows carry the company name as their name
            isCorporateSearch || isShown("companyName")
        )
        adapter.setOnItemClickListener { openProfile(it) }
        binding.recyclerSearchDirectory.layoutManager = LinearLayoutManager(this)
        binding.recyclerSearchDirectory.adapter = adapter
        binding.recyclerSearchDirectory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // the next page is asked for once the last row shows and the server has more
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // For example, with total 45 and 20 rows held, seeing row 19 asks for offset 20.
                // At 45 rows, results.size equals total and nothing more is asked for.
                if (!isSearching && last == results.size - 1 && results.size < total) search(false)
            }
        })

        binding.etSearchContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(true)
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        binding.etSearchContent.doAfterTextChanged { binding.ivSearchDeleteText.isVisible = !it.isNullOrEmpty() }
        binding.ivSearchDeleteText.isVisible = false
        binding.ivSearchDeleteText.setOnClickListener { binding.etSearchContent.setText("") }
        binding.btnDirectorySearch.setOnClickListener { search(true) }
        // Clears the picks and typed values and recounts the badge, but does not search again. The
        // shown rows stay until the next search.
        binding.ivClearFilter.setOnClickListener {
            pickedOptions.clear()
            advanceViews().forEach { it.second.setText("") }
            showFilters()
        }
        // The rows start hidden, since filterFields is empty until fetchFilterFields replies.
        showFilters()
        fetchFilterFields()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** The three advanced filters: their row and the box for a typed value. */
    private fun advanceViews(): List<Pair<LinearLayout, EditText>> = with(binding) {
        listOf(layoutAdvance1 to etAdvance1, layoutAdvance2 to etAdvance2, layoutAdvance3 to etAdvance3)
    }

    /** Their title, the picked options and the arrow of a field with options. */
    private fun advanceTexts(): List<Triple<TextView, TextView, ImageView>> = with(binding) {
        listOf(
            Triple(tvAdvance1Title, tvAdvance1, ivAdvance1),
            Triple(tvAdvance2Title, tvAdvance2, ivAdvance2),
            Triple(tvAdvance3Title, tvAdvance3, ivAdvance3)
        )
    }

    /** The application form's fields, of which the settings' search filters are shown. */
    private fun fetchFilterFields() {
        // Both API calls share this callback, and each delivers the list of form fields.
        val callback = object : VolleyCallback<List<DirectorySearch>> {
            override fun onStart() {}

            override fun onSuccess(response: List<DirectorySearch>) {
                val keys = if (isCorporateSearch) setting.corporateSearchFilters else setting.individualSearchFilters
                filterFields.clear()
                // The keys keep the settings' order. A key missing from the form is skipped, and
                // only the first three found are kept; for example, keys a, b, c, d with b absent
                // give a, c, d.
                keys.mapNotNull { key -> response.firstOrNull { it.key == key } }.take(3).forEach { filterFields.add(it) }
                showFilters()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int) {
                // On failure, filterFields keeps what it had and the filter rows stay as they
                // were.
                ErrorHandler.handleError(this@SearchDirectoryActivity, errorCode, errorMsg)
            }
        }
        if (isCorporateSearch) GetCorporateSearchAPI.newInstance(orgId, this, callback).request()
        else GetIndividualSearchAPI.newInstance(orgId, this, callback).request()
    }

    /**
     * Pairs the three rows with filterFields by index, and hides rows past the last field. A field
     * with options shows its picked titles and an arrow, and opens pickOptions on click. Any other
     * field shows its text box, with the placeholder, or else the title, as hint.
     */
    private fun showFilters() {
        advanceViews().zip(advanceTexts()).forEachIndexed { i, (views, texts) ->
            val field = filterFields.getOrNull(i)
            views.first.isVisible = field != null
            if (field == null) return@forEachIndexed
            val hasOptions = !field.options.isNullOrEmpty()
            texts.first.text = field.title
            views.second.isVisible = !hasOptions
            views.second.hint = field.placeholder ?: field.title
            texts.second.isVisible = hasOptions
            texts.third.isVisible = hasOptions
            texts.second.text = pickedOptions[field.key].orEmpty().joinToString(", ") { it.title.orEmpty() }
            views.first.setOnClickListener(if (hasOptions) View.OnClickListener { pickOptions(i, field) } else null)
        }
        // The badge counts active filters from the current picks and text. Typed text changes it
        // only when this runs again, after a pick, a clear or a search.
        val count = activeFilters().length()
        binding.layoutFilterCount.isVisible = count > 0
        binding.tvFilterCount.text = count.toString()
    }

    private fun pickOptions(index: Int, field: DirectorySearch) {
        // The field's own Option objects are marked checked when their code was picked, so the
        // picker opens with the current choice ticked.
        val picked = pickedOptions[field.key].orEmpty().map { it.code }
        val options = ArrayList(field.options.map { option -> option.also { it.isChecked = it.code in picked } })
        startActivityForResult(
            Intent(this, SearchOptionsActivity::class.java).putParcelableArrayListExtra("search_option", options),
            REQUEST_OPTIONS + index
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A request code that maps to no held field gives null and is ignored, as is a result that
        // is not RESULT_OK.
        val field = filterFields.getOrNull(requestCode - REQUEST_OPTIONS)
        if (resultCode != RESULT_OK || field == null) return
        // A null intent or a missing list stores an empty list, which clears that field's filter.
        pickedOptions[field.key] = data?.getParcelableArrayListExtra<Option>("choice_result").orEmpty()
        showFilters()
    }

    /** [{projection, operator, values}]: the picked options' codes, or the typed text. */
    private fun activeFilters(): JSONArray {
        val filters = JSONArray()
        filterFields.forEachIndexed { i, field ->
            val picked = pickedOptions[field.key].orEmpty()
            // i stays below three because fetchFilterFields keeps at most three fields, matching
            // the three rows.
            val typed = advanceViews()[i].second.text.toString().trim()
            if (!field.options.isNullOrEmpty() && picked.isNotEmpty()) {
                filters.put(JSONObject().put("projection", field.key).put("operator", "in")
                    .put("values", JSONArray(picked.map { it.code })))
            } else if (field.options.isNullOrEmpty() && typed.isNotEmpty()) {
                filters.put(JSONObject().put("projection", field.key).put("operator", "like").put("values", JSONArray(listOf(typed))))
            }
        }
        return filters
    }

    /** Asks for the first page (fromStart) or the one after the rows shown. */
    private fun search(fromStart: Boolean) {
        val text = binding.etSearchContent.text.toString().trim()
        // An empty box sends no text search at all. Otherwise the text is matched against the name
        // fields of the current search kind.
        val search = if (text.isEmpty()) null else JSONObject()
            .put("fields", JSONArray(if (isCorporateSearch) CORPORATE_FIELDS else INDIVIDUAL_FIELDS))
            .put("value", text)
        // The offset is 0 for a new search, else the number of rows already shown.
        val offset = if (fromStart) 0 else results.size
        val callback = object : VolleyCallback<ArrayList<MembershipDirectory>> {
            override fun onStart() {
                isSearching = true
                // Only a new search shows the dialog; later pages load without it.
                if (fromStart) showProgressDialog(getString(R.string.loading), false)
            }

            override fun onSuccess(response: ArrayList<MembershipDirectory>) {
                isSearching = false
                hideProgressDialog()
                // Old rows are cleared only when a new search's reply arrives, so they stay shown
                // while it loads.
                if (fromStart) results.clear()
                results.addAll(response)
                // total is read from the first row. An empty reply sets it to the rows already
                // held, which stops further paging.
                total = response.firstOrNull()?.total ?: results.size
                adapter.setList(results)
                binding.searchDirectoryShadow.isVisible = results.isNotEmpty()
                empty.root.isVisible = results.isEmpty()
                // Refreshes the filter rows and badge after each reply.
                showFilters()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int) {
                isSearching = false
                // isSearching is reset, so a later scroll can ask for the page again.
                hideProgressDialog()
                ErrorHandler.handleError(this@SearchDirectoryActivity, errorCode, errorMsg)
            }
        }
        if (isCorporateSearch) {
            SearchCorporateMembersAPI.newInstance(orgId, offset, PAGE_SIZE, activeFilters(), search, this, callback).request()
        } else {
            SearchIndividualMembersAPI.newInstance(orgId, offset, PAGE_SIZE, activeFilters(), search, this, callback).request()
        }
    }

    /**
     * Corporate rows are passed whole, and individual ones only by id, with is_individual set to
     * match. Both carry the organization, the settings, and whether image and company are visible.
     */
    private fun openProfile(item: MembershipDirectory) {
        val intent = Intent(this, MembershipProfileActivity::class.java)
            .putExtra("org_id", orgId)
            .putExtra("org_name", orgName)
            .putExtra("is_member", isMember)
            .putExtra("membership_directory_setting", setting)
            .putExtra("is_show_head", isShown("image"))
            .putExtra("is_show_company", isShown("companyName"))
        if (isCorporateSearch) {
            intent.putExtra("membership_directory", item).putExtra("is_individual", false)
        } else {
            intent.putExtra("member_id", item.id).putExtra("is_individual", true)
        }
        startActivity(intent)
    }

    /**
     * True when the visibility list for the current search kind has an entry with this key whose
     * isFieldVisible check passes for this viewer's membership.
     */
    private fun isShown(key: String): Boolean {
        val visibility: List<VisibilityFields> =
            if (isCorporateSearch) setting.corporateFieldsVisibilityList else setting.individualFieldsVisibility
        return visibility.any { it.key == key && it.isFieldVisible(isMember) }
    }

    companion object {
        private const val REQUEST_OPTIONS = 100
        /**
         * The number of rows asked for per request.
         */
        private const val PAGE_SIZE = 20
        private val INDIVIDUAL_FIELDS = listOf("givenName", "familyName", "companyName", "positionTitle")
        private val CORPORATE_FIELDS = listOf("name")
    }
}
