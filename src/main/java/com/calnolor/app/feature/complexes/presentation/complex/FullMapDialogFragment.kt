/*
 * Shows a dialog with a map centred on one address, marked by a 300-metre circle, with the address
 * as title and a close button. newInstance calls setLocation, which writes the address and
 * coordinates into both the fields and the arguments bundle. onViewCreated reads them back from
 * the arguments, sets the title and subtitle and requests the map from the child
 * SupportMapFragment. onMapReady then draws the circle and moves the camera, and onDestroy removes
 * that child map fragment.
 */
package com.calnolor.app.feature.complexes.presentation.complex

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.calnolor.app.feature.complexes.binding.TitleTextBinding
import com.calnolor.app.library.base.dialog.BaseDialogFragment
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.zoodroom.app.feature_complexes.R

/**
 * Instances come from newInstance, which sets the location before any view is built; the
 * location is kept in the arguments so a recreated instance can restore it.
 */
class FullMapDialogFragment : BaseDialogFragment<TitleTextBinding>(),
    OnMapReadyCallback {

    private var map: GoogleMap? = null

    override val layoutResId = R.layout.dialog_full_map

    /**
     * Set in setLocation and restored from the arguments in onViewCreated, which reads it for the
     * title.
     */
    private lateinit var address: String
    /**
     * Latitude and longitude stay 0.0 until setLocation runs or onViewCreated reads them from the
     * arguments.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    companion object {

        private const val ARG_ADDRESS = "arg_address"
        private const val ARG_LAT = "arg_lat"
        private const val ARG_LNG = "arg_lng"

        @JvmStatic
        fun newInstance(address: String, lat: Double, lng: Double) =
            FullMapDialogFragment().apply {
                setLocation(address, lat, lng)
            }
    }

    override fun onDestroy() {
        val fragment = childFragmentManager.findFragmentById(R.id.map_view) as? SupportMapFragment
        fragment?.let {
            // commitAllowingStateLoss is used because by onDestroy the state may already be saved,
            // and a plain commit would then throw IllegalStateException.
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        super.onDestroy()
    }

    /**
     * Called once the map requested through getMapAsync in onViewCreated is ready; with a null map
     * only the field is cleared and nothing is drawn.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        map = googleMap
        googleMap?.let { safeMap ->
            val geo = LatLng(latitude, longitude)
            // CircleAppearance
            val circle = CircleOptions()
                .center(geo)
                .radius(300.0) // In meters
                .strokeColor(ContextCompat.getColor(requireContext(), R.color.map_circle_stroke))
                .fillColor(ContextCompat.getColor(requireContext(), R.color.map_circle_fill))
                .strokeWidth(3F)

            safeMap.addCircle(circle)

            //set Camera focus on Location
            safeMap.animateCamera(CameraUpdateFactory.newLatLngZoom(geo, 15f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a bundle holding ARG_ADDRESS is read, which means one written by setLocation; a
        // missing coordinate reads as 0.0 and a null address becomes an empty string.
        arguments?.takeIf { it.containsKey(ARG_ADDRESS) }?.let { args ->
            address = args.getString(ARG_ADDRESS).orEmpty()
            latitude = args.getDouble(ARG_LAT)
            longitude = args.getDouble(ARG_LNG)
        }

        binding.setSubtitleText(getString(R.string.location_on_map))
        // Reads the lateinit address, so setLocation or the arguments must have set it by this
        // point.
        binding.setTitleText(address)

        val fragment = childFragmentManager.findFragmentById(R.id.map_view) as? SupportMapFragment
        fragment?.getMapAsync(this)

        view.findViewById<View>(R.id.ivClose).setDebouncedClickListener {
            dismiss()
        }
    }

    fun setLocation(address: String, lat: Double, lng: Double) {

        this.address = address
        this.latitude = lat
        this.longitude = lng
        // Reuses any existing arguments bundle so its other keys are kept, and creates one only
        // when none is set.
        val args = arguments ?: Bundle().also { arguments = it }
        args.putString(ARG_ADDRESS, address)
        args.putDouble(ARG_LAT, lat)
        args.putDouble(ARG_LNG, lng)
    }
}
