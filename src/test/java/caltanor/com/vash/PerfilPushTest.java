/*
 * Robolectric tests that drive the profile screen and the push handler over the backend set up by
 * WithBackend. The first test signs in through sesion and opens the profile from the navigation
 * header. It then feeds a generated red PNG back as the gallery result. It checks that the image
 * is shown, stored on the saved session object, and returned by a later sign-in. The second test
 * passes RemoteMessages through MessageDelivery and runs MyFirebaseMessagingService with each
 * started-service intent. It polls the shadow NotificationManager until each notification appears,
 * then checks its title, text and tap intent.
 */
package caltanor.com.vash;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.firebase.messaging.MessageDelivery;
import com.google.firebase.messaging.RemoteMessage;
import com.vlk.multimager.activities.GalleryActivity;
import com.vlk.multimager.utils.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile with its photo change and push notifications opening their screens. */
@RunWith(RobolectricTestRunner.class)
public class PerfilPushTest extends WithBackend {

    @Test
    public void profileShowsClientAndAPickedPhotoIsShownUploadedSavedAndBackAtSignIn() throws Exception {
        sesion("ana@correo.mx", "Ana");
        // Clicking the header photo of the navigation view must start Perfil, which AppHost.next
        // is expected to return.
        Activity main = AppHost.start(SystemMain.class);
        ((ImageView) main.findViewById(R.id.navview).findViewById(R.id.imageUser)).performClick();
        Activity perfil = AppHost.next(1000);
        assertEquals(Perfil.class, perfil.getClass());
        List<String> texts = AppHost.texts(perfil);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Ana López", "ana@correo.mx", "5512345678")));
        ImageView foto = (ImageView) perfil.findViewById(R.id.imageUser_perfil);
        // Before any photo is picked, the profile image is built from the no_profile drawable
        // resource.
        assertEquals(R.drawable.no_profile, shadowOf(foto.getDrawable()).getCreatedFromResId());

        foto.performClick();
        AppHost.run(100);
        View dialog = AppHost.dialog().getWindow().getDecorView();
        assertNotNull(AppHost.find(dialog, "Tomar Foto"));
        View item = AppHost.find(dialog, "Seleccionar Imágen");
        ListView list = (ListView) item.getParent();
        // The chooser is a ListView, so the row is clicked through performItemClick, which fires
        // the list's item-click listener; a plain performClick on the text view would not.
        list.performItemClick(item, list.getPositionForView(item), 0);
        Intent pedido = AppHost.nextIntent(1000);
        assertEquals(GalleryActivity.class.getName(), pedido.getComponent().getClassName());

        // A 64x64 solid red PNG on external storage is the picked image, so every later check can
        // recognise it by colour alone.
        File png = new File(Environment.getExternalStorageDirectory(), "rojo.png");
        Bitmap rojo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        rojo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            rojo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Image> elegidas = new ArrayList<>();
        elegidas.add(new Image(1, Uri.fromFile(png), png.getAbsolutePath(), false));
        // The result arrives as the gallery would return it: RESULT_OK, with the chosen Image list
        // under the BUNDLE_LIST extra, matched to the request intent caught above.
        shadowOf(perfil).receiveResult(pedido, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("BUNDLE_LIST", elegidas));

        assertEquals("Se actualizó la imágen", AppHost.toast(5000));
        AppHost.run(500);
        // Drawing the current drawable into an 8x8 bitmap and sampling its centre pixel checks
        // what is actually displayed, whatever Drawable type the view holds.
        Bitmap vista = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        foto.getDrawable().setBounds(0, 0, 8, 8);
        foto.getDrawable().draw(new android.graphics.Canvas(vista));
        assertEquals("shown: " + foto.getDrawable(), Color.RED, vista.getPixel(4, 4));
        // The saved session object must now name a local file whose pixels decode as red; the path
        // is checked by its content, not by its name.
        String guardada = new caltanor.com.vo.IniciarSesion().getObject(perfil).getFoto();
        assertTrue(esRoja(guardada));

        // A later sign-in (on this or another device) brings the photo back from the server.
        assertTrue(new File(guardada).delete());
        // The local copy was deleted first, so a red photo found after this sign-in can only have
        // come from the server.
        Activity ingresar = AppHost.start(IniciarSesion.class);
        AppHost.type(ingresar, "Correo Electrónico", "ana@correo.mx");
        AppHost.type(ingresar, "Contraseña", "secreta");
        AppHost.click(ingresar, "Entrar");
        Intent sistema = AppHost.nextIntent(5000);
        String sesion = sistema.getStringExtra("iniciarSesionVo");
        // The session reaches the next screen as JSON in the iniciarSesionVo extra, and its foto
        // path must again decode to red.
        String ruta = new com.google.gson.Gson().fromJson(sesion, caltanor.com.vo.IniciarSesion.class).getFoto();
        assertTrue(esRoja(ruta));
    }

    /** The file is the red test image, as JPEG q100 keeps it. */
    private static boolean esRoja(String path) {
        // Only pixel (0,0) is read, and the margins of over 240 red and under 16 green and blue
        // let a slightly shifted re-encoded red pass. decodeFile gives null for an unreadable
        // file, so getPixel then throws and the test fails rather than returning false.
        int pixel = BitmapFactory.decodeFile(path).getPixel(0, 0);
        return Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16;
    }

    @Test
    public void aPushPostsANotificationThatOpensTheScreenItNames() throws Exception {
        sesion("ana@correo.mx", "Ana");
        Context context = RuntimeEnvironment.getApplication();
        // Each case pairs the activity key sent in the push with the class its tap must open; the
        // unknown key "otra" is expected to open SystemMain.
        String[][] casos = {{"RevisionImagenes", RevisionImagenes.class.getName()},
                {"mudanza7", Mudanza7.class.getName()}, {"otra", SystemMain.class.getName()}};
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < casos.length; i++) {
            Map<String, String> data = new HashMap<>();
            data.put("activity", casos[i][0]);
            data.put("data", "pedido" + i);
            // The delivered message is expected to appear as a started-service intent, which the
            // next lines fetch and run by hand, since Robolectric only records service starts.
            assertTrue(MessageDelivery.deliver(context, new RemoteMessage("vash", data, "Título " + i, "Cuerpo " + i)));
            Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            Robolectric.buildService(MyFirebaseMessagingService.class, start).create().startCommand(0, 1);
            long end = System.currentTimeMillis() + 5000;
            // Waits up to 5 seconds, in AppHost.run(50) steps, until more than i notifications
            // exist, so each case's notification is posted before the next message is sent.
            while (shadowOf(manager).size() <= i && System.currentTimeMillis() < end) {
                AppHost.run(50);
            }
            AppHost.run(50);
        }
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(3, posted.size());
        for (int i = 0; i < casos.length; i++) {
            Notification notification = null;
            // Notifications are matched by title, not by position, so the order
            // getAllNotifications returns does not matter.
            for (Notification n : posted) {
                if (("Título " + i).equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                    notification = n;
                }
            }
            assertNotNull("Título " + i, notification);
            assertEquals("Cuerpo " + i, String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
            // getSavedIntent recovers the Intent inside the PendingIntent, giving the component
            // the tap opens and the data extra carried over from the push.
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(casos[i][1], tap.getComponent().getClassName());
            assertEquals("pedido" + i, tap.getStringExtra("data"));
        }

        // A push with a data part alone, without "data", is posted too, and its tap opens SystemMain.
        assertTrue(MessageDelivery.deliver(context, new RemoteMessage("vash", new HashMap<String, String>(), null, null)));
        // A message with an empty data map and no title or body must still yield a fourth
        // notification, which the loop below waits for as above.
        Robolectric.buildService(MyFirebaseMessagingService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(manager).size() < 4 && System.currentTimeMillis() < end) {
            AppHost.run(50);
        }
        // The title-less notification is the one from the last message: its tap must start
        // SystemMain, and returning on the first match ends the test, while finding none throws.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (n.extras.getCharSequence(Notification.EXTRA_TITLE) == null) {
                assertEquals(SystemMain.class, AppHost.start(shadowOf(n.contentIntent).getSavedIntent()).getClass());
                return;
            }
        }
        throw new AssertionError("no notification without a title");
    }
}
