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
import com.calnolor.app.feature.profile.binding.FragmentProfileBinding
import com.calnolor.app.feature.profile.model.ProfileSection
import com.calnolor.app.feature.profile.model.SettingsItem
import com.calnolor.app.feature.profile.presentation.profile.ProfileViewModel.ViewState
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.ErrorType
import com.calnolor.app.library.base.adapter.TextIconAdapter
import com.calnolor.app.library.base.adapter.TextIconModel
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.library.base.webview.WebDialogFragment
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.app.presentation.support.SupportInfo
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarConfig
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarStyle
import com.webengage.sdk.android.WebEngage
import com.zoodroom.app.feature_profile.R
import j.b.a.F
import j.b.a.a
import kotlinx.android.synthetic.main.dialog_logout.view.*
import kotlinx.android.synthetic.main.fragment_profile.*

class ProfileFragment : BaseErrorFragment<FragmentProfileBinding>() {

    override val layoutResId: Int = R.layout.fragment_profile
    private val viewModel by j.b.a.d_2.a(this, a.a(ViewModelTypeCapture().a()), null)
    private val profileAdapter = TextIconAdapter(true)
    private val supportAdapter = TextIconAdapter(true)

    override fun initViews() {
        ToolbarManager.instance.config = ToolbarConfig(
            toolbarStyle = ToolbarStyle.NO_APP_BAR
        )
    }

    // A single observer instance is kept so the same one is registered with the view model's live
    // state.
    private val stateObserver = Observer<ViewState> { handleState(it) }

    override fun showErrors(errors: List<ApiError>?, retry: () -> Any) {
        super.showErrors(errors, retry)
        when {
            // An authentication error leaves this screen after the base class has shown the
            // errors.
            errors.orEmpty().any { it.errorType == ErrorType.AUTHENTICATION_ERROR.type } -> findNavController().popBackStack()
        }
    }

    // Branches are checked in order: error, then success, then not-logged-in. Loading is set on
    // every state.
    private fun handleState(state: ViewState) = with(binding) {
        setLoading(state.isLoading)
        when {
            state.isError -> {
                when {
                    state.errors.orEmpty()
                        .any { it.errorType == ErrorType.AUTHENTICATION_ERROR.type } -> {
                        findNavController().popBackStack()
                    }
                    else -> {
                        // Retry resets the view model, which restarts the profile request.
                        showErrors(state.errors) { viewModel.reset() }
                    }
                }
            }
            state.isSuccess -> {
                setData(state.data)
            }
            state.userIsNotLogin -> {
                showSnackbar(getString(R.string.your_are_not_login))
                findNavController().popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This calls super.onCreate rather than super.onViewCreated.
        super.onCreate(savedInstanceState)
        run {
            // The avatar drawable is loaded through Coil so it gets the circle crop and crossfade.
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
        with(rvProfile) {
            layoutManager = LinearLayoutManager(context)
            adapter = profileAdapter
        }
        //init support recycler
        with(rvSupport) {
            layoutManager = LinearLayoutManager(context)
            adapter = supportAdapter
        }

        // Icons are read by position, so profile_icon_list must line up with profile_item_list. A
        // missing icon resolves to 0.
        val profileIds = resources.obtainTypedArray(R.array.profile_icon_list)
        profileAdapter.setData(
            requireContext().resources.getStringArray(R.array.profile_item_list)
                .mapIndexed { index, s ->
                    TextIconModel(
                        text = s,
                        icon = profileIds.getResourceId(index, 0),
                        id = index
                    )
                })
        // The typed array is recycled only after every icon id has been read by the mapping above.
        profileIds.recycle()
        profileAdapter.setListener {
            // Item ids are list positions, so the ProfileSection type values must match the order
            // of profile_item_list.
            when (it.id) {
                ProfileSection.USER_INFO.type -> {
                    // This requires userData to be bound by the time the item is tapped; a null
                    // value throws here.
                    binding.userData!!.let { profileData ->
                        findNavController().navigate(
                            ProfileToUserInfoDirections.actionProfileToEditProfile(
                                profileData.phone.orEmpty(),
                                profileData.fullName.orEmpty(),
                                profileData.email.orEmpty(),
                                profileData.accountHolder.orEmpty(),
                                profileData.iBAN.orEmpty()
                            )
                        )
                    }
                }
                ProfileSection.WALLET.type -> {
                    // Tab 0 opens the credits screen; TRANSACTIONS reuses the same destination
                    // with tab 1.
                    findNavController().navigate(ActionProfileToCredits(tab = 0))
                }
                ProfileSection.REFERRAL.type -> {
                    binding.userData!!.let { profileData ->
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

        val supportId = resources.obtainTypedArray(R.array.support_icon_list)
        supportAdapter.setData(
            requireContext().resources.getStringArray(R.array.support_item_list)
                .mapIndexed { index, s ->
                    TextIconModel(
                        text = s,
                        icon = supportId.getResourceId(index, 0),
                        id = index
                    )
                })
        supportId.recycle()
        supportAdapter.setListener {
            // SettingsItem type values are used both as ids and as indexes into the adapter data,
            // so they must match the order of support_item_list.
            when (it.id) {
                SettingsItem.ABOUT_US.type -> showRenewRulesDialog(
                    supportAdapter.data[SettingsItem.ABOUT_US.type].text,
                    SupportInfo.get(requireContext(), SupportInfo.Type.ABOUT_US)
                )
                SettingsItem.TERMS_AND_POLICY.type -> showRenewRulesDialog(
                    supportAdapter.data[SettingsItem.TERMS_AND_POLICY.type].text,
                    SupportInfo.get(requireContext(), SupportInfo.Type.TERMS_AND_POLICY)
                )
                SettingsItem.CALL_US.type -> showRenewRulesDialog(
                    supportAdapter.data[SettingsItem.CALL_US.type].text,
                    SupportInfo.get(requireContext(), SupportInfo.Type.CALL_US)
                )
                SettingsItem.LOGOUT.type -> {
                    // The logout dialog cannot be cancelled, so it closes only through one of its
                    // two buttons.
                    val view = AppUtils.inflate(context, R.layout.dialog_logout)
                    val alertDialog = AlertDialog.Builder(requireContext()).run {
                        setView(view)
                    }.create().apply {
                        setCancelable(false)
                    }
                    view.btnLogout.setOnClickListener {
                        logoutAndDismiss(
                            alertDialog,
                            it
                        )
                    }
                    view.btnLater.setOnClickListener { dismissDialog(alertDialog, it) }
                    alertDialog.show()
                }
            }
        }
        // The observer is registered before reset so the state produced by reset is delivered.
        AppUtils.observe(this, viewModel.liveState, stateObserver)
        viewModel.reset()
    }

    // Uses a fixed fragment tag for every support item, whatever the title.
    private fun showRenewRulesDialog(title: String, desc: String) {
        WebDialogFragment.newInstance(
            title = title,
            description = desc
        ).show(parentFragmentManager, "RenewRulesDialog")
    }

    private fun logoutAndDismiss(alertDialog: AlertDialog, view: View) {
        // The session and the WebEngage user are cleared before navigating back; the dialog is
        // dismissed last.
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

    class ViewModelTypeCapture : F<ProfileViewModel>()
}
