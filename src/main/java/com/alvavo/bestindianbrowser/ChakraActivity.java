/*
 * Hosts a menu screen whose buttons open the quote-and-interstitial screen or the video screen, or
 * close this screen. The rateMe and share methods take a View so they can act as click handlers,
 * and each hands its work to another app through an implicit intent. Neither keeps any state
 * between calls.
 */
package com.alvavo.bestindianbrowser;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class ChakraActivity extends AppCompatActivity {
    private Button share;
    private Button chakraInterstitial;
    private Button chakraBack;
    private Button chakraVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because findViewById searches only the inflated layout and
        // would find nothing before it.
        setContentView(R.layout.activity_chakra);
        share=findViewById(R.id.share);
        chakraInterstitial=findViewById(R.id.chakraInterstitial);
        chakraBack=findViewById(R.id.chakraBack);
        chakraVideo=findViewById(R.id.chakraVideo);
        chakraInterstitial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ChakraActivity.this,Interstitial2Activity.class);
                startActivity(intent);
            }
        });
        chakraBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the onBackPressed override below, which just calls the default
                // behavior and so finishes this screen.
                onBackPressed();
            }
        });
        chakraVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ChakraActivity.this,VideoadsActivity.class);
                startActivity(intent);
            }
        });

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    public void rateMe(View view){
        Intent intent=null;
        try {
            intent=new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName()));
            startActivity(intent);
        }catch (ActivityNotFoundException e){
            intent=new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName()));
            startActivity(intent);

        }

    }
    public void share(View view){
        if (share==findViewById(R.id.share)){
            // Sends plain text through a system chooser, so the user picks the receiving app; the
            // subject and the message body travel as extras.
            Intent intent=new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT,"Bharat mata ki joy");
            String shareMessage = "Wellcome in our app \n If this is best browser then you can share to your friends and family and contacts \n https://play.google.com/store/apps/details?id=com.example.indianbrowser ";
            intent.putExtra(Intent.EXTRA_TEXT,shareMessage);
            startActivity(Intent.createChooser(intent,"share with"));
        }
    }

}
