/*
 * Shows the profile screen: a circle-cropped avatar, two lists built from paired string and icon
 * resource arrays, and a navigation or dialog for each tapped row. Taps are routed by row id,
 * which is the row's position in its string array. State comes from ProfileViewModel through a
 * LiveData observer attached in onViewCreated. handleState applies loading, stores the user in the
 * binding on success, and pops back on authentication errors or when the user is not logged in.
 * The user-info and referral rows read that stored user, so they need an earlier success state.
 */
package com.calnolor.app.feature.profile.presentation.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.feature.profile.binding.ProfileBinding
import com.calnolor.app.feature.profile.model.ProfileSection
import com.calnolor.app.feature.profile.model.SettingsItem
import com.calnolor.app.feature.profile.presentation.profile.ProfileViewModel.ProfileViewState
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.ErrorType
import com.calnolor.app.library.base.adapter.TextIconAdapter
import com.calnolor.app.library.base.adapter.TextIconModel
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.library.base.webview.WebDialogFragment
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.app.presentation.url.UrlResolver
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarConfig
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarStyle
import com.webengage.sdk.android.WebEngage
import com.zoodroom.app.feature_profile.R
import org.kodein.di.TypeReference
import org.kodein.di.generic.instance

class ProfileFragment : BaseErrorFragment<ProfileBinding>() {

    override val layoutResId: Int = R.layout.fragment_profile
    /**
     * Resolved through Kodein's instance() delegate when the property is first read.
     */
    private val viewModel: ProfileViewModel by instance()
    private val profileAdapter = TextIconAdapter(true)
    private val supportAdapter = TextIconAdapter(true)

    override fun initViews() {
        // Hides the app bar for this screen by setting the shared toolbar configuration to
        // NO_APP_BAR.
        ToolbarManager.setConfig(ToolbarConfig(ToolbarStyle.NO_APP_BAR))
    }

    private val stateObserver = Observer<ProfileViewState> { handleState(it) }

    /**
     * After the base error display, an authentication error anywhere in the list also leaves this
     * screen. Null errors count as an empty list, so nothing extra happens for them.
     */
    override fun showErrors(errors: List<ApiError>?, retry: () -> Any) {
        super.showErrors(errors, retry)
        when {
            errors.orEmpty().any { it.errorType == ErrorType.AUTHENTICATION_ERROR.type } -> findNavController().popBackStack()
        }
    }

    /**
     * Loading is applied for every state. After that, only the first true flag in the order error,
     * success, not-logged-in is handled, so a state with none of them set only updates loading.
     */
    private fun handleState(state: ProfileViewState) = with(binding) {
        setLoading(state.isLoading)
        when {
            state.isError -> {
                when {
                    // Authentication failures skip the error UI and just leave the screen. Any
                    // other error is shown with a retry that calls reset().
                    state.errors.orEmpty()
                        .any { it.errorType == ErrorType.AUTHENTICATION_ERROR.type } -> {
                        findNavController().popBackStack()
                    }
                    else -> {
                        showErrors(state.errors) { viewModel.reset() }
                    }
                }
            }
            state.isSuccess -> {
                // Stores the user in the binding; the USER_INFO and REFERRAL taps read it back
                // through getUser().
                setUser(state.data)
            }
            state.userIsNotLogin -> {
                showSnackbar(getString(R.string.your_are_not_login))
                findNavController().popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ivProfilePicture = view.findViewById<AppCompatImageView>(R.id.ivProfilePicture)
        // Loads the bundled avatar drawable into the image view with a crossfade and a circular
        // crop. enqueue returns at once and the image arrives asynchronously.
        run {
            val context = ivProfilePicture.context
            val loader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context).apply {
                data(R.drawable.ic_avatar)
                target(ivProfilePicture)
                crossfade(true)
                transformations(CircleCropTransformation())
            }.build()
            loader.enqueue(request)
        }

        //init profile recycler
        with(view.findViewById<RecyclerView>(R.id.rvProfile)) {
            layoutManager = LinearLayoutManager(context)
            adapter = profileAdapter
        }
        //init support recycler
        with(view.findViewById<RecyclerView>(R.id.rvSupport)) {
            layoutManager = LinearLayoutManager(context)
            adapter = supportAdapter
        }

        // Row ids are array indexes, so the order of profile_item_list must match the
        // ProfileSection type values. An icon array shorter than the text array gives icon 0 for
        // the missing entries.
        val profileIds = resources.obtainTypedArray(R.array.profile_icon_list)
        profileAdapter.data =
            requireContext().resources.getStringArray(R.array.profile_item_list)
                .mapIndexed { index, s ->
                    TextIconModel(
                        text = s,
                        icon = profileIds.getResourceId(index, 0),
                        id = index
                    )
                }
        // mapIndexed is eager, so every icon id has been read before the TypedArray is recycled.
        // Recycling it before the mapping would break getResourceId.
        profileIds.recycle()
        profileAdapter.setListener {
            when (it.id) {
                ProfileSection.USER_INFO.type -> {
                    // getUser() is non-null only after a success state has called setUser. Missing
                    // profile fields are passed on as empty strings.
                    binding.getUser()!!.let { profileData ->
                        findNavController().navigate(
                            ProfileToUserInfoDirections(
                                profileData.phone.orEmpty(),
                                profileData.fullName.orEmpty(),
                                profileData.email.orEmpty(),
                                profileData.accountHolder.orEmpty(),
                                profileData.IBAN.orEmpty()
                            )
                        )
                    }
                }
                ProfileSection.WALLET.type -> {
                    // Wallet and transactions open the same credits destination and differ only in
                    // the tab argument, 0 here and 1 below.
                    findNavController().navigate(ActionProfileToCredits(tab = 0))
                }
                ProfileSection.REFERRAL.type -> {
                    binding.getUser()!!.let { profileData ->
                        findNavController().navigate(
                            ActionProfileToReferrals(
                                referralCode = profileData.referralCode
                            )
                        )
                    }
                }
                ProfileSection.TRANSACTIONS.type -> {
                    findNavController().navigate(ActionProfileToCredits(tab = 1))
                }
            }
        }

        // Uses the same index-as-id scheme as the profile list. SettingsItem type values must
        // equal positions in support_item_list, because they both choose the branch and index
        // supportAdapter.data for the dialog title.
        val supportId = resources.obtainTypedArray(R.array.support_icon_list)
        supportAdapter.data =
            requireContext().resources.getStringArray(R.array.support_item_list)
                .mapIndexed { index, s ->
                    TextIconModel(
                        text = s,
                        icon = supportId.getResourceId(index, 0),
                        id = index
                    )
                }
        supportId.recycle()
        supportAdapter.setListener {
            when (it.id) {
                // Each web row opens a dialog titled with that row's own text, loading the URL
                // that UrlResolver returns for its type.
                SettingsItem.ABOUT_US.type -> showRenewRulesDialog(
                    supportAdapter.data[SettingsItem.ABOUT_US.type].text,
                    UrlResolver.resolve(requireContext(), UrlResolver.UrlType.ABOUT_US)
                )
                SettingsItem.TERMS_AND_POLICY.type -> showRenewRulesDialog(
                    supportAdapter.data[SettingsItem.TERMS_AND_POLICY.type].text,
                    UrlResolver.resolve(requireContext(), UrlResolver.UrlType.TERMS_AND_POLICY)
                )
                SettingsItem.CALL_US.type -> showRenewRulesDialog(
                    supportAdapter.data[SettingsItem.CALL_US.type].text,
                    UrlResolver.resolve(requireContext(), UrlResolver.UrlType.CALL_US)
                )
                SettingsItem.LOGOUT.type -> {
                    // The logout confirmation is built from its own layout and made
                    // non-cancelable, so only the Logout and Later buttons can close it.
                    val view = AppUtils.inflate(context, R.layout.dialog_logout)
                    val alertDialog = AlertDialog.Builder(requireContext()).run {
                        setView(view)
                    }.create().apply {
                        setCancelable(false)
                    }
                    view.findViewById<View>(R.id.btnLogout).setOnClickListener {
                        logoutAndDismiss(
                            alertDialog,
                            it
                        )
                    }
                    view.findViewById<View>(R.id.btnLater).setOnClickListener { dismissDialog(alertDialog, it) }
                    alertDialog.show()
                }
            }
        }
        // The observer is attached before reset(), so whatever state reset produces reaches
        // handleState. reset() is also the retry action used for errors.
        AppUtils.observe(this, viewModel.getLiveState(), stateObserver)
        viewModel.reset()
    }

    /**
     * desc is loaded as the dialog's URL, not shown as text. The fixed tag names the dialog within
     * parentFragmentManager.
     */
    private fun showRenewRulesDialog(title: String, desc: String) {
        WebDialogFragment.newInstance(
            dialogTitle = title,
            url = desc
        ).show(parentFragmentManager, "RenewRulesDialog")
    }

    /**
     * Clears the stored session and logs the user out of the imported engagement SDK, then leaves
     * the screen. The dialog is dismissed last.
     */
    private fun logoutAndDismiss(alertDialog: AlertDialog, view: View) {
        requireContext().let { ctx ->
            UserPreferences(ctx).clearSession()
            WebEngage.get().user().logout()
            findNavController().popBackStack()
        }
        alertDialog.dismiss()
    }

    private fun dismissDialog(alertDialog: AlertDialog, view: View) {
        alertDialog.dismiss()
    }

    /**
     * A concrete TypeReference subclass that captures the generic ProfileViewModel type for
     * Kodein.
     */
    class ViewModelTypeCapture : TypeReference<ProfileViewModel>()
}
