/*
 * Sends mail off the main thread. doInBackground builds a JavaMail session and message from the
 * constructor fields and returns whether Transport.send finished. onPostExecute runs back on the
 * main thread and turns that flag into a toast. A failed send is only logged, so the caller never
 * hears of it.
 */
package com.ixvaren.psychicreading.CustomClasses;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends one plain-text mail in the background and shows doneMessage once it is sent. The SMTP
 * server and sender are JavaMail's own settings (mail.smtp.host, mail.smtp.port, mail.user, ...),
 * taken from the system properties over Gmail's defaults.
 */
public class CustomSendMainUsingAsyntask extends AsyncTask<Void, Void, Boolean> {
    private final Activity activity;
    private final String to, subject, body, doneMessage;

    public CustomSendMainUsingAsyntask(Activity activity, String to, String subject, String body, String doneMessage) {
        this.activity = activity;
        this.to = to;
        this.subject = subject;
        this.body = body;
        this.doneMessage = doneMessage;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        Properties properties = new Properties();
        properties.put("mail.smtp.host", "smtp.gmail.com");
        properties.put("mail.smtp.port", "587");
        properties.put("mail.smtp.starttls.enable", "true");
        // These are copied after the defaults, so any system property with the same key replaces
        // them; this is how a test points host and port at a local server.
        properties.putAll(System.getProperties());
        try {
            MimeMessage message = new MimeMessage(Session.getInstance(properties));
            message.setFrom(new InternetAddress(properties.getProperty("mail.user", "")));
            // parse accepts a comma-separated list, so to may name several recipients.
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
            message.setSubject(subject);
            message.setText(body);
            Transport.send(message);
            return true;
        } catch (MessagingException e) {
            Log.e("CustomSendMail", "Mail not sent", e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean sent) {
        if (sent) {
            CustomToast.show(activity, doneMessage);
        }
    }
}
