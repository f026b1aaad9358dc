/*
 * Opens a fixed privacy policy web address in an app that handles view intents, started from the
 * start screen. When no app can take the intent, a long toast is shown. Any other exception is
 * printed and nothing more happens.
 */
package com.welbevex.writenameonpic;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class PrivacyPolicyClickListener implements View.OnClickListener {
  final Activity_Start activity;



  PrivacyPolicyClickListener(Activity_Start activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(View v) {
 try{
   Uri policyUri = Uri.parse("https://policy.example/privacy-policy");
   Intent policyIntent = new Intent(Intent.ACTION_VIEW, policyUri);

   // The inner catch takes only the missing-handler case; other failures fall to the outer one.
   try {
     activity.startActivity(policyIntent);
   } catch (ActivityNotFoundException e) {
     Toast.makeText(activity.getApplicationContext(), " unable to find market app",Toast.LENGTH_LONG).show();
   }
 }catch (Exception e){
   e.printStackTrace();
 }
  }
}
