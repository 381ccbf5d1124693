/*
 * Runs a two-page onboarding guide. The first page asks for phone permissions, preceded on Android
 * 13+ by a notification request. The second page asks for the draw-over-other-apps permission,
 * after which the app moves to the language screen or the main screen. The action text, the next
 * layout and a click on the pager all pick the step from the current page, while permission
 * answers return through onRequestPermissionsResult (codes 1, 2, 3, 101, 102) and the overlay
 * screen returns through onActivityResult with code 3. onResume rechecks grants made in system
 * Settings, and phonePermissionGranted plus the two deny counters carry state between these
 * callbacks.
 */
package com.sylania.scientific.calculator.math.Guide1

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewpager.widget.ViewPager
import com.calldorado.Calldorado
import com.calldorado.util.LegislationUtil
import com.sylania.scientific.calculator.math.Ads.AdsConstant
import com.sylania.scientific.calculator.math.App_Open.Language_Activity
import com.sylania.scientific.calculator.math.App_Open.MyPreference
import com.sylania.scientific.calculator.math.MainActivity
import com.sylania.scientific.calculator.math.R
import java.util.ArrayList

class GuideActivity : AppCompatActivity() {
    /**
     * Counts denials reported under request code 2; from the second denial on, each further denial
     * opens this app's details page in Settings.
     */
    private var denyCount = 0
    private lateinit var viewPager: CustomViewPager
    private var currentPosition = 0
    private lateinit var preferences: GuidePreference
    private lateinit var actionText: TextView
    /**
     * Counts phone-permission results (code 1) that were not fully granted; at 2 or more, a dialog
     * pointing to Settings is shown instead of asking again.
     */
    var phoneDenyCount = 0
    /**
     * Set true by a full code-1 grant or by onResume finding the permissions granted, which stops
     * onResume from handling the grant twice; it is a plain field, so it starts false again if the
     * activity is recreated.
     */
    var phonePermissionGranted: Boolean = false
    private lateinit var skipView: View
    private lateinit var permissionLayout: LinearLayout
    private lateinit var nextLayout: LinearLayout
    private lateinit var websiteText: TextView
    private lateinit var privacyText: TextView
    /**
     * Kept as a field so onResume can dismiss it once the user returns from Settings with the
     * permissions granted.
     */
    private var deniedDialog: Dialog? = null


    /**
     * Replaced by each call to showPermissionDialog; dismissed when the phone permissions are
     * granted.
     */
    private var phoneDialog: Dialog? = null

    /**
     * Requests only the phone permissions still missing, under request code 1, and returns true
     * only when none are missing; a false result means the answer arrives later in
     * onRequestPermissionsResult.
     */
    private fun requestPhonePermissions(): Boolean {
        val phonePermissions = arrayListOf<String>()
        phonePermissions.add(Manifest.permission.READ_PHONE_STATE)
        phonePermissions.add(Manifest.permission.CALL_PHONE)
        phonePermissions.add(Manifest.permission.ANSWER_PHONE_CALLS)

        val neededPermissions = ArrayList<String>()

        // Collect the phone permissions that are not granted yet
        for (permission in phonePermissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.d("GUIDE101", "checkAndRequestPhonePermissions:================ $permission")
                neededPermissions.add(permission)
            }
        }

        // Example: with READ_PHONE_STATE already granted, only CALL_PHONE and ANSWER_PHONE_CALLS
        // go into the request.
        if (neededPermissions.isNotEmpty()) {
            Log.d("GUIDE101", "checkAndRequestPhonePermissions:1111111111 ")
            ActivityCompat.requestPermissions(this, neededPermissions.toTypedArray(), 1)

            return false // Phone permission not granted
        }



        return true // Phone permission granted
    }

    /**
     * Checks the same three permissions as requestPhonePermissions without prompting, returning
     * false at the first one not granted.
     */
    private fun hasPhonePermissions(): Boolean {
        val permissions = arrayListOf<String>()
        permissions.add(Manifest.permission.READ_PHONE_STATE)
        permissions.add(Manifest.permission.CALL_PHONE)
        permissions.add(Manifest.permission.ANSWER_PHONE_CALLS)

        // Check phone permissions
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false // Some phone permission missing
            }
        }

        return true // All phone permissions granted
    }


    /**
     * Logs the click, saves IsGuide01 as false, then opens the next screen and finishes, so the
     * guide is not left on the back stack.
     */
    private fun goToNextScreen() {
        AdsConstant.logFirebaseEvent(
            this@GuideActivity,
            "Megh1_Guide_Next_click",
            "Megh1_Guide_Next_click",
            "Megh1_Guide_Next_click"
        )
        val editor = preferences.editor
        editor.putBoolean("IsGuide01", false)
        // commit writes synchronously, so the flag is stored before the activity finishes.
        editor.commit()

        // Language_Activity opens only when the language status equals "true" (any case) and
        // MyPreference reports a first run; every other case goes to MainActivity.
        if ((AdsConstant.getLanguageStatus(this@GuideActivity).equals("true", ignoreCase = true))) {
            if (MyPreference.isFirstTime(this)) {
                Log.e("GUIDEFLOW", "From  Guideeee: =================")
                startActivity(Intent(this@GuideActivity, Language_Activity::class.java))
                finish()
            } else {
                Log.d("NAV101", "Permission_Activity: elseeeeeeeee")
                startActivity(Intent(this@GuideActivity, MainActivity::class.java))
                finish()
            }
        } else {
            Log.d("NAV101", "Next: 333333333333=======heloo user")
            startActivity(Intent(this@GuideActivity, MainActivity::class.java))
            finish()

        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("GUIDE101", "requestCode:--------------- $requestCode")
        Log.d("GUIDE202", "resultCode:--------------- $resultCode")


        // Only code 3, the overlay screen started by requestOverlayPermission, is handled; the
        // grant is read from Settings.canDrawOverlays rather than from resultCode.
        if (requestCode == 3) {
            if (Settings.canDrawOverlays(this)) {
                Log.d("SDDFF", "Permission Done----------: ")
                AdsConstant.logFirebaseEvent(
                    this@GuideActivity,
                    "Megh1_Guide_Overlay_Perm_Done",
                    "Megh1_Guide_Overlay_Perm_Done",
                    "Megh1_Guide_Overlay_Perm_Done"
                )


                actionText.text = "Enable"
                permissionLayout.visibility = View.INVISIBLE
                goToNextScreen()

            } else {
                // Not granted: nothing changes and the user stays on the overlay page to try
                // again.
                Log.d("SDDFF", "Baki----------: ")
            }
        }

    }

    override fun onBackPressed() {
        // Closes this activity and all activities below it in the task, so back leaves the app
        // instead of returning to an earlier screen.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        // Forces light mode app-wide, set before setContentView so this layout inflates with the
        // day theme.
        AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_guide)

        val mainLayout = findViewById<View>(R.id.mainLayout)
        // Pads the root by the system bar insets so content does not sit under the status or
        // navigation bars; returning the insets unchanged passes them on.
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            insets
        }

        AdsConstant.applyImmersiveMode(this)
        Log.e("GUIDEFLOW", "Guideeee: =================")

        preferences = GuidePreference(this)

        viewPager = findViewById(R.id.viewPager)
        actionText = findViewById(R.id.actionText)
        skipView = findViewById(R.id.skipView)
        permissionLayout = findViewById(R.id.permissionLayout)
        websiteText = findViewById(R.id.websiteText)
        privacyText = findViewById(R.id.privacyText)
        nextLayout = findViewById(R.id.nextLayout)

        AdsConstant.logFirebaseEvent(
            this@GuideActivity,
            "Megh1_Guide",
            "Megh1_Guide",
            "Megh1_Guide"
        )


        // In this file, the page changes only when code sets viewPager.currentItem to 1 after the
        // phone grant.
        viewPager.setPagingEnabled(false)
        // The privacy link is visible for any user that LegislationUtil does not classify as
        // OUTSIDE_USA; INVISIBLE keeps its space in the layout.
        if (LegislationUtil.getUSALegislationUser(this) != LegislationUtil.USALegislationUser.OUTSIDE_USA) {
            privacyText.visibility = View.VISIBLE
        } else privacyText.visibility = View.INVISIBLE

        websiteText.setOnClickListener {
            val url = "https://app-site.example/info"
            val websiteIntent = Intent(Intent.ACTION_VIEW)
            websiteIntent.data = Uri.parse(url)
            // Checking for a handler first avoids starting an intent no app can resolve; the toast
            // covers that case.
            if (websiteIntent.resolveActivity(packageManager) != null) {
                startActivity(websiteIntent)
            } else {
                Toast.makeText(
                    applicationContext,
                    "No application can handle this request",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        privacyText.setOnClickListener {
            // The callback is empty, so nothing runs here when the flow returns.
            CPRA.openCPRAActivity(this@GuideActivity) {
                 }
        }


        // This listener and the two below share the same dispatch: page 0 opens the phone dialog,
        // page 1 starts the overlay request, and any other page does nothing.
        nextLayout.setOnClickListener {
            Log.e("GUIDEFLOW", "onClick: =================")
            currentPosition = viewPager.currentItem
            Log.e("GUIDEFLOW", "currentPosition: =================$currentPosition")

            when (currentPosition) {
                0 -> {
                    showPermissionDialog(this)
                }

                1 -> {
                    requestOverlayPermission(this)

                }
            }
        }
        viewPager.setOnClickListener {
            Log.e("GUIDEFLOW", "tv_next: =================")
            currentPosition = viewPager.currentItem
            Log.e("GUIDEFLOW", "currentPosition: =================$currentPosition")

            when (currentPosition) {
                0 -> {
                    showPermissionDialog(this)
                }

                1 -> {
                    requestOverlayPermission(this)

                }
            }
        }


        actionText.setOnClickListener {
            Log.e("GUIDEFLOW", "tv_next: =================")

            currentPosition = viewPager.currentItem
            Log.e("GUIDEFLOW", "currentPosition: =================$currentPosition")

            when (currentPosition) {
                0 -> {
                    showPermissionDialog(this)
                }

                1 -> {
                    requestOverlayPermission(this)

                }
            }
        }


        // Two layouts give exactly positions 0 and 1, which are the two cases the click listeners
        // handle.
        val adapter = Guide_View_Adapter()
        adapter.layoutIds =
            arrayOf(R.layout.layout_guide_first, R.layout.layout_guide_second)
        adapter.inflater = LayoutInflater.from(this)
        viewPager.adapter = adapter

        // Every callback is empty, so page changes have no side effects here.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {


            }
        })


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("GUIDE202", "onRequestPermissionsResult: $requestCode")
        Log.d("GUIDE202", "onRequestPermissionsResult: $permissions")
        Log.d("GUIDE101", "onRequestPermissionsResult#####: $grantResults")

        // Code 1 is the phone request, 102 the notification request from the dialog, and 3 the
        // overlay check; codes 2 and 101 only react to results delivered with those codes.
        when (requestCode) {


            101 -> {

                Log.d("PERMTAG", "length----------: ")
                // Under code 101, the phone request follows only below Android 13.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    requestPhonePermissions()
                }

            }

            102 -> {
                // Phone permissions are requested next whatever the notification answer was, so a
                // refused notification still leads to the phone step.
                requestPhonePermissions()
            }

            1 -> {
                // Full grant: the dialog closes and the guide moves to the overlay page; any empty
                // or partly denied result goes to the else branch.
                if (allGranted(grantResults)) {
                    Log.d("GUIDE101", "treu: ")
                    AdsConstant.logFirebaseEvent(
                        this@GuideActivity,
                        "Megh1_Guide_Phone_Perm_Done",
                        "Megh1_Guide_Phone_Perm_Done",
                        "Megh1_Guide_Phone_Perm_Done"
                    )
                    phonePermissionGranted = true
                    actionText.text = "Enable"
                    permissionLayout.visibility = View.INVISIBLE
                    phoneDialog?.dismiss()
                    viewPager.currentItem=1
                } else {
                    Log.d("GUIDE101", "length----------: ${grantResults.size}")
                    phonePermissionGranted = false
                    phoneDenyCount++
                    if (phoneDenyCount >= 2) {
                        if (grantResults.isNotEmpty()) {
                            // A new dialog is built on each qualifying denial; the field keeps the
                            // latest one for onResume to dismiss.
                            deniedDialog = Dialog(this)
                            deniedDialog?.setContentView(R.layout.layout_denied)
                            deniedDialog?.setCancelable(true)
                            deniedDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            deniedDialog?.window?.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // The link opens this app's details page in Settings; the grant itself
                            // is picked up later in onResume.
                            val settingText = deniedDialog?.findViewById<TextView>(R.id.settingText)
                            settingText?.setOnClickListener {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", this.packageName, null)
                                intent.data = uri
                                this.startActivity(intent)
                            }
                            deniedDialog?.show()
                        }
                    } else if (grantResults.isNotEmpty()) {
                        requestPhonePermissions()
                    }

                }

            }

            2 -> {
                if (allGranted(grantResults)) {

                    // On grant, the action label changes to "Got It" and the permission hint
                    // hides; the page does not change.
                    actionText.text = "Got It"
                    permissionLayout.visibility = View.INVISIBLE
                } else {
                    denyCount++
                    if (denyCount >= 2) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", this.getPackageName(), null)
                        intent.setData(uri)
                        startActivity(intent)
                    }
                }

            }

            3 -> {
                // Unlike onActivityResult, this branch only updates the views and does not leave
                // the guide.
                if (Settings.canDrawOverlays(this)) {
                    Log.d("SDDFF", "Permission Done----------: ")
                    actionText.text = "Enable"
                    permissionLayout.visibility = View.INVISIBLE
                } else {
                    Log.d("SDDFF", "Baki----------: ")
                }
            }

        }

    }

    /**
     * Returns true only for a non-empty array with every entry equal to PERMISSION_GRANTED.
     */
    private fun allGranted(grantResults: IntArray): Boolean {
        // Android delivers an empty array when a request is interrupted, which counts here as not
        // granted.
        if (grantResults.size == 0) {
            Log.e("GUIDE101", "Permission request was canceled or not processed.")
            return false
        }

        // Loop through each permission result
        for (grantResult in grantResults) {
            // Example: [PERMISSION_GRANTED, PERMISSION_DENIED] stops at the second entry and
            // returns false.
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                Log.e("GUIDE101", "Permission denied for some permissions.")
                return false
            }
        }

        // If we reached here, all permissions were granted
        Log.e("GUIDE101", "All permissions granted")
        return true
    }


    /**
     * Both buttons act alike: on Android 13+ they request POST_NOTIFICATIONS under code 102, and
     * the phone request follows in the result handler; on older versions they go straight to the
     * phone request.
     */
    private fun showPermissionDialog(activity: GuideActivity) {
        phoneDialog = Dialog(activity)
        phoneDialog?.setContentView(R.layout.layout_perm_first)
        // The dialog is cancelable and stays open until a full phone grant dismisses it.
        phoneDialog?.setCancelable(true)
        phoneDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        phoneDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val action2Text = phoneDialog?.findViewById<LinearLayout>(R.id.action2Text)
        val action1Text = phoneDialog?.findViewById<LinearLayout>(R.id.action1Text)
        action2Text?.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                activity.requestPermissions(
                    arrayOf("android.permission.POST_NOTIFICATIONS"),
                    102
                )
            } else {
                requestPhonePermissions()
            }


        }

        action1Text?.setOnClickListener {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                activity.requestPermissions(
                    arrayOf("android.permission.POST_NOTIFICATIONS"),
                    102
                )
            } else {
                requestPhonePermissions()
            }
        }

        phoneDialog?.show()
    }

    /**
     * Request overlay-display permission.
     */
    fun requestOverlayPermission(activity: GuideActivity) {
        /**
         * Check if we already have permission to draw over other apps
         */
        if (!Settings.canDrawOverlays(activity)) {
            // Opens the overlay settings screen for this package; the outcome returns to
            // onActivityResult under code 3.
            Log.d("GUIDE101", "checkAndRequestOverlayPermission:---------------------2 ")
            /**
             * if not construct intent to request permission
             */
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.packageName)
            )
            /**
             * request permission via start activity for result
             */
            activity.startActivityForResult(intent, 3)
        } else {
            Log.d("GUIDE101", "checkAndRequestOverlayPermission:------------------3 ")
            // The overlay is already allowed, so the guide ends at once.
            activity.goToNextScreen()
        }
    }


    /**
     * Picks up permissions granted on the Settings page. With the overlay granted too, the guide
     * ends at once; otherwise it closes the denied dialog and moves to the overlay page, as a
     * normal grant does. The first check runs before the second one marks the phone grant.
     */
    override fun onResume() {
        super.onResume()

        // Reports the screen under the name "PermissionGuideActivity".
        AdsConstant.reportScreenViewed("PermissionGuideActivity")

        // This path ends the guide only when the phone permissions and the overlay are both
        // granted and the Calldorado conditions contain an EULA entry; otherwise it does nothing.
        if (!phonePermissionGranted) {
            // Check phone permissions
            if (hasPhonePermissions()) {
                // Check overlay permission
                if (Settings.canDrawOverlays(this)) {
                    Log.d("GUIDE101", "Overlay permission granted from settings")
                    AdsConstant.logFirebaseEvent(
                        this@GuideActivity,
                        "Megh1_Guide_Overlay_Perm_Done",
                        "Megh1_Guide_Overlay_Perm_Done",
                        "Megh1_Guide_Overlay_Perm_Done"
                    )


                    // If the returned map has no EULA key, neither branch runs and the guide stays
                    // open.
                    val conditions = Calldorado.getAcceptedConditions(this)
                    if (conditions.containsKey(Calldorado.Condition.EULA)) {

                        // The stored value is cast to Boolean; when true, the SDK starts and the
                        // guide ends.
                        if (conditions[Calldorado.Condition.EULA] as Boolean) {
                            Log.d("GUIDE0", "onCreate:iffff ")

                            Calldorado.start(this)
                            goToNextScreen()

                        } else {
                            Log.d("GUIDE0", "onCreate:elseeee ")
                            Log.d("GUIDE0", "onCreate:111111111 ")

                            // When the EULA is recorded as not accepted, both EULA and privacy
                            // policy are set to accepted before starting, so both branches end the
                            // same way.
                            Calldorado.acceptConditions(
                                this,
                                hashMapOf(
                                    Calldorado.Condition.EULA to true,
                                    Calldorado.Condition.PRIVACY_POLICY to true

                                )
                            )

                            Calldorado.start(this)
                            goToNextScreen()

                        }
                    }

                }

            }
        }

        // Check phone permissions
        if (!phonePermissionGranted && hasPhonePermissions()) {
            // Still runs after goToNextScreen above, since that call finishes the activity without
            // returning from onResume.
            Log.d("GUIDE101", "Permission granted from settings")
            deniedDialog?.dismiss()
            AdsConstant.logFirebaseEvent(
                this@GuideActivity,
                "Megh1_Guide_Phone_Perm_Done",
                "Megh1_Guide_Phone_Perm_Done",
                "Megh1_Guide_Phone_Perm_Done"
            )
            phonePermissionGranted = true
            actionText.text = "Enable"
            permissionLayout.visibility = View.INVISIBLE
            // Moves to the overlay page, the same step a normal code-1 grant takes.
            viewPager.currentItem = 1
            phoneDialog?.dismiss()
        } else if (!hasPhonePermissions()) {
            Log.d("GUIDE101", "Permission still not granted after returning from settings")
        }

    }
}
