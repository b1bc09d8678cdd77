/*
 * Supplies the credit pages to the ViewPager2 in the order wallet, transactions, gift credits.
 * Positions 0 to 2 match the view model's page values.
 */
package com.calnolor.app.feature.profile.presentation.credits.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calnolor.app.feature.profile.presentation.credits.fragment.GiftCreditsFragment
import com.calnolor.app.feature.profile.presentation.credits.transactions.TransactionsFragment
import com.calnolor.app.feature.profile.presentation.credits.wallet.WalletFragment

class CreditsPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // With a count of 3, the pager only asks for positions 0, 1 and 2. Any other position
        // would also get the wallet page.
        return when (position) {
            0 -> WalletFragment()
            1 -> TransactionsFragment()
            2 -> GiftCreditsFragment()
            else -> WalletFragment()
        }
    }


}
