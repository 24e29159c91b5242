// The app's start in its host: Robolectric stands in for the Android device. With the SQL Server
// stand-in holding the sample data, it saves the settings for this machine's address on the
// settings screen, as a user does, opens the launcher activity that the manifest declares and
// prints what the login screen shows. Run it with the README's start command (not part of mvn test).
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.comercialapp.R;
import com.example.comercialapp.configuracoes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Inicio {
    static final String DATABASE = "COMERCIAL";

    @Test
    public void start() throws Exception {
        SqlServerStandIn.install();
        SqlServerStandIn.createDatabase(DATABASE);
        SqlServerStandIn.runScript(DATABASE, "/standin/sample-data.sql");

        configuracoes settings = Robolectric.buildActivity(configuracoes.class).setup().get();
        ((EditText) settings.findViewById(R.id.editIP)).setText("127.0.0.1");
        ((EditText) settings.findViewById(R.id.editBanco)).setText(DATABASE);
        settings.findViewById(R.id.btnGravar).performClick();

        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(screen.getMainLooper()).idle();

        System.out.println("Tela: " + launcher.getSimpleName());
        System.out.println("IP: " + ((TextView) screen.findViewById(R.id.textIPConfigurado)).getText());
        System.out.println("Banco: " + ((TextView) screen.findViewById(R.id.textBanco)).getText());
        Spinner companies = screen.findViewById(R.id.spinnerEmpresa);
        for (int i = 0; i < companies.getCount(); i++) {
            System.out.println("Empresa: " + companies.getItemAtPosition(i));
        }
    }
}
