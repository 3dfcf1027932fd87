/*
 * Drives the prayer plan screens under Robolectric. A plan created in the dialog is checked three
 * ways: in the screen's text, in the Room table reached through LocalDB, and in the alarms handed
 * to AlarmManager. The alarm receiver is called directly to check the notification it posts. The
 * candle screen is checked to read its lit state back from Prefs when it is created again.
 * Database calls go through foraDaTela, which runs them on a separate thread and joins it.
 */
package br.com.ixnorio.igreja.plano

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.database.local.LocalDB
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.textosDaTela
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.mapIntToDia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The prayer plan (Room and AlarmManager) and the candle. */
@RunWith(RobolectricTestRunner::class)
class PlanoTelasTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun savedPlanIsListedAndHasItsAlarmsSet() {
        val tela = Robolectric.buildActivity(PlanoOracaoActivity::class.java, Intent(app, PlanoOracaoActivity::class.java).putExtra("titulo", "Plano de oração")).setup().get()
        tela.findViewById<View>(R.id.btnNovoPlano).performClick()

        // The latest dialog is the form that btnNovoPlano opens. Its day checkboxes are indexed
        // from 0, and ticking indexes 1 and 3 leads to the day numbers 1 and 3 that the saved plan
        // stores.
        val dialogo = ShadowDialog.getLatestDialog()
        val dias = dialogo.findViewById<LinearLayout>(R.id.layoutDias)
        (dias.getChildAt(1) as CheckBox).isChecked = true // Monday
        (dias.getChildAt(3) as CheckBox).isChecked = true // Wednesday
        dialogo.findViewById<TimePicker>(R.id.horario).apply { hour = 6; minute = 30 }
        dialogo.findViewById<View>(R.id.btnSalvar).performClick()

        // The screen must list the day names from mapIntToDia joined by a comma and ending in a
        // period. The takeIf yields null until both that text and the time 06:30 are present, so
        // the saved plan has to be shown.
        val esperados = "${mapIntToDia(1, app)}, ${mapIntToDia(3, app)}."
        val textos = esperar { textosDaTela(tela, 6000).takeIf { "06:30" in it && esperados in it } }
        assertTrue(textos.contains(esperados))

        // Two ticked days give exactly two alarms. The plan id is read from the idPlano extra in
        // the first alarm's PendingIntent and used to load the row from Room.
        val alarmes = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(2, alarmes.size)
        val id = shadowOf(alarmes[0].operation).savedIntent.getIntExtra("idPlano", -1)
        val plano = foraDaTela { LocalDB.igrejaDatabase.planosDao().getPlano(id) }!!
        assertEquals(listOf(1, 3), plano.dias)
        assertEquals("06:30", plano.horario)
        // Each alarm repeats weekly (seven times INTERVAL_DAY) and fires at 06:30 on a Monday or
        // Wednesday in the default time zone. Each one targets AlarmPlanoReceiver and carries the
        // plan's id.
        alarmes.forEach { alarme ->
            assertEquals(AlarmManager.INTERVAL_DAY * 7, alarme.interval)
            val quando = Calendar.getInstance().apply { timeInMillis = alarme.triggerAtTime }
            assertEquals(6, quando.get(Calendar.HOUR_OF_DAY))
            assertEquals(30, quando.get(Calendar.MINUTE))
            assertTrue(quando.get(Calendar.DAY_OF_WEEK) in listOf(Calendar.MONDAY, Calendar.WEDNESDAY))
            val disparo = shadowOf(alarme.operation).savedIntent
            assertEquals(AlarmPlanoReceiver::class.java.name, disparo.component?.className)
            assertEquals(plano.id, disparo.getIntExtra("idPlano", -1))
        }
    }

    @Test
    fun alarmOfAPlanPostsTheReminder() {
        // The row is inserted off the main thread, and the Long that addPlano returns is narrowed
        // to the Int id the receiver reads. onReceive is then called directly with the plan's own
        // day, 2.
        val id = foraDaTela { LocalDB.igrejaDatabase.planosDao().addPlano(Plano(null, listOf(2), "07:15")).toInt() }
        AlarmPlanoReceiver().onReceive(app, Intent().putExtra("idPlano", id).putExtra("dia", 2))

        val avisos = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val aviso = esperar { avisos.allNotifications.firstOrNull() }
        // The reminder names the day before the time, and the plan's 07:15 becomes 07h15. Tapping
        // the reminder opens PlanoOracaoActivity.
        assertEquals("Hora de orar: ${mapIntToDia(2, app)} às 07h15", shadowOf(aviso).contentText.toString())
        assertEquals(PlanoOracaoActivity::class.java.name, shadowOf(aviso.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun candleStaysLitAfterTheScreenIsOpenedAgain() {
        // velaAcesa is reset first because its value outlives an activity. The second, fresh
        // activity shows the lit text and the Apagar label only if the screen reads the state back
        // from Prefs.
        Prefs.velaAcesa = false
        val tela = Robolectric.buildActivity(VelaActivity::class.java).setup().get()
        tela.findViewById<View>(R.id.btnVela).performClick()
        assertTrue(Prefs.velaAcesa)

        val deNovo = Robolectric.buildActivity(VelaActivity::class.java).setup().get()
        assertEquals("Sua vela está acesa. Estamos orando com você.", deNovo.findViewById<TextView>(R.id.textVela).text.toString())
        assertEquals("Apagar vela", deNovo.findViewById<TextView>(R.id.btnVela).text.toString())
    }

    /** Room refuses the main thread. */
    private fun <T> foraDaTela(bloco: () -> T): T {
        // runCatching captures the block's exception on the worker thread, so getOrThrow rethrows
        // it on the test thread. join waits for the thread and also makes its write to resultado
        // visible here.
        var resultado: Result<T>? = null
        Thread { resultado = runCatching(bloco) }.apply { start(); join() }
        return resultado!!.getOrThrow()
    }
}
