package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import anywheresoftware.b4a.sql.SQL;

/** A client's attendances: the list (Page_ListaAtendimentos) and the attendance page (Page_Contato). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AttendanceTest {
    static b4xmainpage main() {
        return b4xpages._mainpage(main.processBA);
    }

    static SQL db() {
        return main()._databasesql;
    }

    /** Runs the main looper until cond holds (10 s at most). */
    static void runUntil(BooleanSupplier cond) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            if (looper.isIdle()) {
                Thread.sleep(1);
                ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            } else looper.runOneTask();
        }
        assertTrue("condition not reached", cond.getAsBoolean());
    }

    /** Runs the main looper for about ms of app time (Sleep, posted work). */
    static void idle(int ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        runUntil(() -> System.currentTimeMillis() >= end);
    }

    /** Starts the app; the first-start onboarding shows over Page_Main and the user closes it. */
    static void start() throws Exception {
        StartApp.startUntil("Page_Main");
        runUntil(() -> StartApp.topPage().equals("Page_Abertura"));
        main()._pageabertura._btnfechar1_click(); // its close button (no field holds the view)
        runUntil(() -> StartApp.topPage().equals("Page_Main"));
    }

    /** Adds a client through SQL and returns its id. */
    static int addClient(String name) throws Exception {
        db().ExecNonQuery2("INSERT INTO cliente (nome, nomesemacento, datacadastro) VALUES (?, ?, '2024-01-10')",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{name, name}));
        return Integer.parseInt(db().ExecQuerySingleResult("SELECT max(id) FROM cliente"));
    }

    /** Opens the client's attendance list as Page_Listagem does after a client is picked (Contatos). */
    static pagelistaatendimentos openList(int clientId, String name) throws Exception {
        main()._currentindex = clientId;
        main()._currenttype = "Contatos";
        main()._nome_cliente = name;
        starter._openatendimentos = true;
        b4xpages._showpage(main.processBA, "Page_ListaAtendimentos");
        runUntil(() -> StartApp.topPage().equals("Page_ListaAtendimentos"));
        return main()._pagelistaatendimentos;
    }

    /** The texts of every TextView under v. */
    static ArrayList<String> texts(View v) {
        ArrayList<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The texts of row i of the list, once the list has filled it (as it comes into view). */
    static ArrayList<String> row(pagelistaatendimentos page, int i) throws Exception {
        runUntil(() -> texts((View) page._clv._getrawlistitem(i).Panel.getObject()).size() > 3);
        return texts((View) page._clv._getrawlistitem(i).Panel.getObject());
    }

    @Test
    public void listShowsTheClientsAttendances() throws Exception {
        start();
        int id = addClient("Maria Souza");
        db().ExecNonQuery2("INSERT INTO contato (idcliente, nome, motivocontato, descricao, situacao, datacontato, horacontato, datafull, valortotal2) VALUES (?, 'Maria Souza', 'Consulta', 'Primeira visita', 'Aguardando', '2024-03-05', '09:30', 1, 150)",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{id}));
        pagelistaatendimentos page = openList(id, "Maria Souza");
        assertEquals(1, page._clv._getsize());
        ArrayList<String> shown = row(page, 0);
        assertTrue(shown.toString(), shown.contains("Consulta"));
        assertTrue(shown.toString(), shown.contains("05/03/24  09:30"));
        assertEquals("  Maria Souza", page._lbnomeclienteatd.getText());
    }
}
