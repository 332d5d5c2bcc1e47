/*
 * Loads the wallet balance and campaign list for the phone number stored in the SALESNINJA
 * preferences when the activity is created, then drives per-campaign actions from list taps.
 * onCreate blocks on AddToWalletTask for the balance and on GetPosts for the campaign JSON.
 * getReport copies each campaign into three parallel arrays, and the CustomCountryList adapter is
 * then built from them. A row tap stores the row index in arr_pointer and fetches that campaign's
 * lead count; the delete and leads buttons read campaignIds at that index after checking it
 * against datarowno. Location updates are requested last, only once a location permission is held.
 */
package com.garnovo.salesninja;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.LatLng;
import com.payumoney.core.PayUmoneySdkInitializer;

import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the user's campaigns in a fixed ten-row list, with wallet, cancel, call, pay, delete and
 * leads actions. It listens for location updates but does nothing with them.
 */
public class TransitActivity extends FragmentActivity implements LocationListener {

    String fromplace = null, toplace = null, fromlat = null, fromlng = null, tolat = null, tolng = null;
    /**
     * mobile starts as the intent's phone number. It is the number bcall dials, the payee passed
     * to PayFromWalletTask and the value forwarded to EndActivity; getRiderReport overwrites it
     * with each rider's number.
     */
    String email1,distance=null, payment ="0", vtype = null, orderdesc = null, mobile;
    /**
     * The preference key read and cleared below is the literal "Savedotp", not this constant's
     * value.
     */
    public static final String Savedotp = "null";
    /**
     * Request codes for the two location permission requests; the CALL_PHONE request in the bcall
     * handler also passes 0, the same value as the coarse-location code.
     */
    private static final int MY_PERMISSIONS_ACCESS_COARSE_LOCATION = 0;
    private static final int MY_PERMISSIONS_ACCESS_FINE_LOCATION =1;
    AppPreference mAppPreference;
    private PayUmoneySdkInitializer.PaymentParam mPaymentParams;
    /**
     * Holds the SALESNINJA store, which supplies Savedphone, Savedcurrency, Savedemail and
     * Savedotp; the bcancel handler clears Savedotp through this field.
     */
    SharedPreferences sharedpreferences;
    Button blead;
    /**
     * otp ends up holding the stored Savedotp after onCreate, not the intent extra, and is sent
     * with the wallet, cancel, pay and rider calls.
     */
    String otp =null,currency = null;
    LinearLayout manage;
    String fnm,lnm;
    Button bcancel, bcall, bpay, b4, bdel;
    EditText etpoints,etcost,et3,et4,et5;
    TextView txt1,txt2,txt3,txt4,txtotp, txt5;
    String walletbalance = null;
    String address;
    RatingBar rating;
    TextView txtclose;
    /**
     * Assigned near the end of onCreate and released in onDestroy with removeUpdates.
     */
    LocationManager locationmanager;
    private static LatLng l1 = null;
    private static LatLng l2 = null;
    LinearLayout paywindow;
    String mymobile = null, riderreportstring = null;
    Location location;
    int geocodingflag =0;
        private ListView listView;
        /**
         * Ten slots, each pre-filled with a single space; getReport overwrites slots 0 through n-1
         * for n campaigns, and the rest keep the space.
         */
        private String[] campaignNames = {" ", " ", " ", " ", " ", " ", " ", " ", " ", " "};
        /**
         * Parallel to campaignNames and campaignCounts. Slot i is the campaign id for list row i, and
         * stays 0 where no campaign was loaded.
         */
        private int[] campaignIds = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        /**
         * Lead counts are kept as the strings received in each entry's cnt value; they are not
         * parsed.
         */
        private String[] campaignCounts ={" "," "," "," "," "," "," "," "," "," "};
        /**
         * Row images are fixed by position and getReport never changes them, so a row's image does
         * not follow the campaign shown in it.
         */
        private Integer[] imageid =
                {
                        R.drawable.axis_logo,
                        R.drawable.cb_amex_logo,
                        R.drawable.cio_ic_discover,
                        R.drawable.cio_ic_visa,
                        R.drawable.cb_amex_logo,
                        R.drawable.cio_ic_discover,
                        R.drawable.cio_ic_visa,
                        R.drawable.cb_amex_logo,
                        R.drawable.cio_ic_discover,
                        R.drawable.cio_ic_visa

                };
        /**
         * datarowno stays -1 until getReport reads a riders array. While it is -1, arr_pointer >=
         * datarowno holds for every row, so each row action reports "No Campaign Selected". With
         * three campaigns datarowno is 3: rows 0 to 2 proceed and blank rows 3 to 9 show the
         * message. arr_pointer starts at 0, so before any tap the delete and leads buttons act on
         * the first campaign if one exists.
         */
        int arr_pointer =0, datarowno =-1;
        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_transit);
            // Locks the screen to portrait, so rotation does not recreate the activity and rerun
            // the blocking network calls below.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            sharedpreferences = getSharedPreferences("SALESNINJA", Context.MODE_PRIVATE);
            Intent int1 = getIntent();
            otp = int1.getStringExtra("otp");
            mobile = int1.getStringExtra("mobile");
            // mymobile is the stored phone used for the balance, the campaign list and both cancel
            // calls; the intent's mobile is logged beside it for comparison.
            mymobile = sharedpreferences.getString("Savedphone", null);
            // walletbalance is only printed later; the balance shown in txt1 comes from the task
            // call below instead.
            walletbalance = int1.getStringExtra("walletbalance");
            currency = sharedpreferences.getString("Savedcurrency", null);
            email1 = sharedpreferences.getString("Savedemail", null);
            // Replaces the intent's otp read above with the stored one, so the intent value is
            // discarded and otp is null when no Savedotp was saved.
            otp = sharedpreferences.getString("Savedotp", null);
            System.out.println("mobile FROM INTENT " + mobile);
            System.out.println("mobile FROM sp " + mymobile);
            txt1 = findViewById(R.id.txt1);
            txt2= findViewById(R.id.txt2);
            txt3=findViewById(R.id.txt3);
            txtotp=findViewById(R.id.txtotp);
            manage = findViewById(R.id.manage);
            bdel=findViewById(R.id.deleteb);
            blead=findViewById(R.id.leads);
            txtclose = findViewById(R.id.txtclose);
            try {
                // get() blocks until the task's string result arrives. Integer.parseInt needs a
                // plain integer string; a NumberFormatException is not one of the two exceptions
                // caught here, so it leaves onCreate.
                String result = new AddToWalletTask().execute(mymobile, otp, 0, email1,currency).get();
                int finalbalance = Integer.parseInt(result);
                System.out.println("GOT WALLET BALANCE " + finalbalance + " ZUX ");
                txt1.setText(finalbalance + " ZUX ");
            } catch (ExecutionException e) {
                System.out.println("GOT WALLET ERROR " + e);
                e.printStackTrace();
            } catch (InterruptedException e) {
                System.out.println("GOT WALLET ERROR " + e);
                e.printStackTrace();
            }

            listView = findViewById(android.R.id.list);
            try {
                // GetPosts must finish and getReport must fill the arrays before the adapter is
                // built below, because the adapter is created from those arrays as they stand at
                // that moment.
                String result = new GetPosts().execute(mymobile).get();
                getReport(result);
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            System.out.println("OTP FROM INTENT " + (otp != null ? "received" : "missing"));

                // Receives the same array objects getReport filled; nothing later in this class
                // writes to them, so the list keeps this content until the activity restarts.
                CustomCountryList adapter = new CustomCountryList(TransitActivity.this, campaignNames, campaignCounts, imageid);
                listView.setAdapter(adapter);


                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // arr_pointer is shared with the delete and leads handlers, which act on
                        // whichever row was tapped last.
                        arr_pointer =i;
                        manage.setVisibility(View.VISIBLE);
                        // For a blank row this shows the single-space placeholder.
                        txtclose.setText(String.valueOf(campaignNames[i]));
                        try{
                        if(arr_pointer >= datarowno){
                            txt2.setText("No Campaign Selected");
                        }else {

                            // Blocks on GetLeads for the tapped campaign's id. arr_pointer is
                            // below datarowno here, so the slot holds an id that getReport parsed.
                            String leadsresult = new GetLeads().execute(campaignIds[arr_pointer], 0).get();
                            // countLeads returns 0 on any parse error, so a failed fetch disables
                            // the leads button.
                            int leaddatarowno = countLeads(leadsresult);
                            System.out.println("lead data for campaign "+campaignIds[arr_pointer]+" "+leaddatarowno);
                            // A count of 0 disables the button and any positive count enables it;
                            // countLeads returns an array length or 0, so one of the two branches
                            // always applies.
                            blead.setText(leaddatarowno+" Leads ");
                            if(leaddatarowno == 0)
                                blead.setEnabled(false);
                            if(leaddatarowno > 0)
                                blead.setEnabled(true);
                        }
                    } catch (ExecutionException e) {
                        System.out.println("END ACTIVITY WALLET BALANCE CHECK ERROR " + e);
                    } catch (InterruptedException e) {
                        System.out.println("END ACTIVITY WALLET BALANCE CHECK ERROR " + e);
                    }
                    }
                });

            rating = findViewById(R.id.ratingBar);
            rating.setNumStars(5);
            etpoints = findViewById(R.id.txt4);
            etcost = findViewById(R.id.txt5);
            System.out.println("GOT WALLET BALANCE " + walletbalance + " ZUX ");
            paywindow = findViewById(R.id.paywindow);
            bcancel = findViewById(R.id.button);
            bcall = findViewById(R.id.button2);
            bpay = findViewById(R.id.button3);
            b4 = findViewById(R.id.buttonp);
            b4.setVisibility(View.GONE);

            bcancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences.Editor editor = sharedpreferences.edit();


                    // getRating() is 0 when no star is chosen, which is the case the check below
                    // rejects.
                    float newrating = rating.getRating();

                    if (newrating == 0.0)
                        Toast.makeText(TransitActivity.this, "Please Provide A Rating", Toast.LENGTH_LONG).show();
                    else {
                        try {
                            // The result must parse as an integer; its value is only printed, and
                            // the job counts as cancelled once parsing succeeds.
                            String result = new CancelTask().execute(mymobile, otp, newrating, 0).get();
                            int cancelcode = Integer.parseInt(result);
                            System.out.println("GOT cancel job " + cancelcode);
                            // Only the stored copy is cleared. The otp field keeps its value, so a
                            // later pay or cancel in this same activity still sends it.
                            editor.putString("Savedotp", null);
                            editor.commit();
                            txt3.setText("THIS JOB HAS BEEN CANCELLED. CREATE A NEW JOB");
                        } catch (ExecutionException e) {
                            System.out.println("cancel job ERROR " + e);
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            System.out.println("cancel job ERROR " + e);
                            e.printStackTrace();
                        }
                    }
                }
            });

            bcall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println("CALLING FROM TRANSIT "+mobile);
                    if(mobile != null) {
                        // ACTION_CALL places the call directly rather than opening the dialer, so
                        // it needs CALL_PHONE at runtime.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                        if (ActivityCompat.checkSelfPermission(TransitActivity.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            System.out.println("CALL PERMISSION NOT THERE");
                            // The permission is requested only when no rationale is due. In either
                            // case no call is placed on this tap, so the user taps again once
                            // permission is granted.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(TransitActivity.this, Manifest.permission.CALL_PHONE)) {
                                ActivityCompat.requestPermissions(TransitActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 0);
                            }
                            System.out.println("PERMISSION GRANTED" + 0);
                        } else
                            startActivity(intent);
                    }
                }
            });

            bpay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The payer's phone comes from ZUXTRAGODRIVER. This local leaves the field on
                    // SALESNINJA, so the bcancel handler still removes the saved OTP there.
                    SharedPreferences sharedpreferences = getSharedPreferences("ZUXTRAGODRIVER", Context.MODE_PRIVATE);
                    String myphone = sharedpreferences.getString("Savedphone", null);

                    try {
                        // Fetches the balance for mobile, the other party, and not for mymobile;
                        // it appears in txt2 and does not change txt1.
                        String result = new AddToWalletTask().execute(mobile, otp, 0, email1, currency).get();
                        int balance = Integer.parseInt(result);
                        System.out.println("GOT WALLET BALANCE " + balance + " ZUX ");
                        txt2.setText(" WALLET BALANCE " + balance + " ZUX");
                    } catch (ExecutionException e) {
                        System.out.println("GOT WALLET ERROR " + e);
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        System.out.println("GOT WALLET ERROR " + e);
                        e.printStackTrace();
                    }


                    String points = etpoints.getText().toString();
                    String cost = etcost.getText().toString();
                    System.out.println("PAYING FROM WALLET " + myphone + " to " + mobile + " " + points+" "+cost);
                    // Payment runs only when the ZUXTRAGODRIVER phone, the intent's mobile and the
                    // otp are all present; the points and cost text values are sent as typed.
                    if (myphone != null && mobile != null && otp != null && points != null && cost != null) {
                        try {
                            // The broad catch turns any failure, including a result that does not
                            // parse as an integer, into the "PAYMENT FAILED" message.
                            String result = new PayFromWalletTask().execute(myphone, mobile, otp, points, cost).get();
                            int balance = Integer.parseInt(result);
                            txt3.setText("PAYMENT DONE !! WALLET BALANCE"+ balance);
                        } catch (Exception e) {
                            txt3.setText("PAYMENT FAILED");
                        }
                    }
                }
            });

            bdel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same guard as in the row tap. A blank row, or a list that failed to load,
                    // stops here before the dialog opens.
                    if(arr_pointer >= datarowno){
                        txt2.setText("No Campaign Selected");

                    }else {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TransitActivity.this);
                    alertDialogBuilder.setTitle("Delete The Campaign ?");
                    alertDialogBuilder.setMessage(" Do you really want to delete the campaign ?");
                    // With cancel disabled, back and outside taps do not dismiss the dialog; the
                    // user must choose Yes or No.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                            try {
                                // arr_pointer is read when Yes is tapped, not when the dialog
                                // opened; the dialog blocks taps on the list, so it is the same
                                // row.
                                String campid = String.valueOf(campaignIds[arr_pointer]);
                                // This is the two-argument form of CancelTask, the campaign id
                                // version. The job cancel in bcancel passes four arguments.
                                String result = new CancelTask().execute(mymobile,campid).get();
                                int cancelcode = Integer.parseInt(result);
                                System.out.println("Campaign canceled  " + cancelcode);
                                // Restart the activity so the campaign list is reloaded
                                Intent intent = getIntent();
                                // finish() followed by startActivity with the same intent runs
                                // onCreate again with the original extras, which fetches the
                                // balance and campaigns afresh.
                                finish();
                                startActivity(intent);
                            } catch (ArrayIndexOutOfBoundsException e) {
                                System.out.println("cancel job ERROR " + e);

                            } catch (ExecutionException e) {
                                System.out.println("cancel job ERROR " + e);
                                e.printStackTrace();
                            } catch (InterruptedException e) {
                                System.out.println("cancel job ERROR " + e);
                                e.printStackTrace();

                            }
                        }
                    });
                    // No has an empty handler, so choosing it only closes the dialog and nothing
                    // is sent.
                    alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });

                    alertDialogBuilder.show();

            }
        }
            });

            blead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(arr_pointer >= datarowno){
                        txt2.setText("No Campaign Selected");
                    }else {
                        // Passes the id as a string together with the intent's mobile; EndActivity
                        // receives them under the campid and mobile extras.
                        String campid = String.valueOf(campaignIds[arr_pointer]);
                        Intent intent = new Intent(TransitActivity.this,EndActivity.class);
                        intent.putExtra("campid", campid);
                        intent.putExtra("mobile", mobile);
                        startActivity(intent);
                    }
                }
            });
            locationmanager = (LocationManager) getSystemService(LOCATION_SERVICE);

            // The request runs only when neither fine nor coarse location is granted. Either one
            // alone lets updates start: GPS with fine, the network provider with coarse alone.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_ACCESS_FINE_LOCATION);
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_ACCESS_COARSE_LOCATION);
                return;
            }

            // Asks for fixes at most every 60000 ms (one minute), with no minimum distance.
            boolean fine = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            locationmanager.requestLocationUpdates(fine ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER,60000,0,this);
            // The last fix is always read from the network provider, whichever provider was chosen
            // above, and may be null when that provider has no cached fix.
            location = locationmanager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        }


    private void getRiderReport(String result) {
        try {
            try {
                riderreportstring = new GetMyRiderTask().execute(otp).get();
                txt1.setText("Waiting For Driver Response .. ");
                getRiderReport(riderreportstring);
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                System.out.println("Get Rider Error" + e);
            }
            System.out.println("SEARCHING RIDERS..");
            // Parses the stored rider string, not the result parameter; a null or malformed string
            // throws and goes to the outer catch.
            JSONObject jobobject = new JSONObject(riderreportstring);
            JSONArray jsonArray = jobobject.getJSONArray("riders");
            System.out.println("jsonObject array 2");
            if (jsonArray == null) {
                System.out.println("jsonObject array 2 null");
                 System.out.println("Waiting For Rider Confirmation .. ");
            } else {
                // Each entry overwrites mobile and payment, so after the loop they hold the last
                // rider's values. That mobile is the number bcall then dials and the payee of the
                // pay button.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String erdesc = jsonObject.getString("orderlist");
                    String eruid = jsonObject.getString("uid");
                    String status = jsonObject.getString("status");
                    String erfnm = jsonObject.getString("fnm");
                    mobile = jsonObject.getString("mobile");
                    String erlat = jsonObject.getString("lat");
                    String erlng = jsonObject.getString("lng");
                    payment = jsonObject.getString("deliveryfees");
                    String vtype = jsonObject.getString("vtype");
                    txt1.setText("Processing ..");
                    bcall.setVisibility(View.VISIBLE);
                    bcancel.setVisibility(View.VISIBLE);
                    System.out.println("Rider " + erfnm + " on your way.. Ph: " + mobile);
                    txt2.setText(erdesc);
                    b4.setVisibility(View.VISIBLE);
                    // This local is built from the entry's lat and lng strings; a non-numeric
                    // value throws NumberFormatException, which goes to the outer catch.
                    LatLng l2 = new LatLng(Double.parseDouble(erlat), Double.parseDouble(erlng));
                }
            }
        }catch (Exception e) {
            System.out.println("GET RIDER Report Error" + e.getMessage());
        }
    }
    /**
     * Parses the campaign JSON into the parallel arrays: entry i sets slot i of campaignNames from
     * prodnm, of campaignCounts from cnt and of campaignIds from campid parsed as an integer. If
     * parsing fails before the array is read, datarowno stays -1. A failure inside the loop leaves
     * datarowno at the full array length, while slots after the failing entry keep their
     * placeholders.
     */
    private void getReport(String result) {
        try {
            System.out.println("SEARCHING COOKS..");
            JSONObject jobobject = new JSONObject(result);
            System.out.println("POSTS FETCHED TO MAIN");
            JSONArray jsonArray = jobobject.getJSONArray("riders");
            System.out.println("jsonObject array");
            // datarowno is set before the loop so the row guards accept exactly the indexes of
            // received entries.
            datarowno =jsonArray.length();
            if (jsonArray.length() ==0) {
                // With no campaigns the list is hidden and datarowno is 0, so the delete and leads
                // handlers report no selection.
                txt2.setText("No New Campaigns. Create New Ones ");
                listView.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String campid = jsonObject.getString("campid");
                    String prodnm = jsonObject.getString("prodnm");
                    String img_nm = jsonObject.getString("img_nm");
                    String cnt = jsonObject.getString("cnt");

                    campaignNames[i] = prodnm;
                    campaignCounts[i] = cnt;
                    campaignIds[i] = Integer.parseInt(campid);
                }
            }
        } catch (Exception e) {
            System.out.println("Campaign Report Error" + e.getMessage());
        }
    }
    /**
     * Returns the length of the lead JSON's riders array. Any exception, such as a missing key or
     * unparsable text, yields 0, so a failed fetch and a campaign with no leads look the same to
     * the caller.
     */
    private int countLeads(String result) {
        try {
            System.out.println("SEARCHING COOKS..");
            JSONObject jobobject = new JSONObject(result);
            System.out.println("POSTS FETCHED TO MAIN");
            JSONArray jsonArray = jobobject.getJSONArray("riders");
            System.out.println("jsonObject array");
            return jsonArray.length();

        } catch (Exception e) {
            System.out.println("Campaign Report Error" + e.getMessage());
            return 0;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this listener so the location manager stops delivering updates to the
        // finished activity.
        locationmanager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {

    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {

    }

    /**
     * The provider and status callbacks have empty bodies, so enabling or disabling a provider
     * changes nothing in this activity.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {

    }
}
