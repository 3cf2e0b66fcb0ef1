package caltanor.com.vash;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import ss.com.bannerslider.views.BannerSlider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Splash, onboarding, auto sign-in and the login hub, as the app joins them from its start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensOnboardingAfterThreeSeconds() {
        long inicio = System.currentTimeMillis();
        AppHost.start(SplashScreenActivity.class);
        Activity next = AppHost.next(10000);
        assertTrue(System.currentTimeMillis() - inicio >= 3000);
        assertEquals(MainActivity.class, next.getClass());
    }

    @Test
    public void siguienteWalksTheFourSlidesThenFinalizarOpensLogin() {
        Activity main = AppHost.start(MainActivity.class);
        BannerSlider slider = (BannerSlider) main.findViewById(R.id.banner_slider1);
        for (int slide = 1; slide <= 3; slide++) {
            AppHost.click(main, "Siguiente");
            assertEquals(slide, slider.getCurrentSlidePosition());
        }
        AppHost.run(1100);
        assertNull(AppHost.nextIntent(0));
        AppHost.click(main, "Finalizar");
        assertEquals(Login.class, AppHost.next(1000).getClass());
    }

    @Test
    public void omitirOpensLogin() {
        AppHost.click(AppHost.start(MainActivity.class), "Omitir");
        assertEquals(Login.class, AppHost.next(1000).getClass());
    }

    @Test
    public void storedSessionGoesOnToSystemMain() {
        caltanor.com.vo.IniciarSesion sesion = new caltanor.com.vo.IniciarSesion("ana@correo.mx", "secreta");
        sesion.setNombre("Ana");
        new File(Environment.getExternalStorageDirectory(), "VASH").mkdirs();
        assertTrue(sesion.saveObject(sesion));
        Activity main = AppHost.start(MainActivity.class);
        Intent next = AppHost.nextIntent(1000);
        assertEquals(SystemMain.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(next.getStringExtra("iniciarSesionVo").contains("\"nombre\":\"Ana\""));
    }

    @Test
    public void loginButtonsOpenTheirScreens() {
        Activity login = AppHost.start(Login.class);
        AppHost.click(login, "Iniciar Sesión");
        assertEquals(IniciarSesion.class, AppHost.next(1000).getClass());
        AppHost.click(login, "Registrarse");
        assertEquals(Registrarse.class, AppHost.next(1000).getClass());
        AppHost.click(login, "¿Olvidaste tu contraseña?");
        assertEquals(RecuperarContrasena.class, AppHost.next(1000).getClass());
    }
}
