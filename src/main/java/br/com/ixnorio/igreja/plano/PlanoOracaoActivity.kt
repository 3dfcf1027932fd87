/*
 * Lets the user create, edit and delete prayer-plan reminders while keeping the device alarms in
 * step with the stored plans. Each LiveData emission rebuilds the list. The dialogs call into
 * PlanosViewModel and into the companion's alarm helpers. Alarms are told apart by plan id and
 * weekday. So a plan needs its Room id before agendarAlarmes runs, and cancelarAlarmes needs the
 * plan's old days before they change or the row is deleted.
 */
package br.com.ixnorio.igreja.plano

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.initDarkToolbar
import br.com.ixnorio.igreja.utils.mapIntToDia
import java.util.Calendar
import java.util.Locale

/**
 * The prayer plan: reminders on chosen weekdays at a chosen time, kept in Room through
 * PlanosViewModel and listed with PlanosAdapter. Each day of a plan has a weekly alarm that
 * AlarmPlanoReceiver turns into a notification (extras "idPlano" and "dia"); editing a plan sets its
 * alarms again and deleting it cancels them. Started from the menu (extra "titulo") and by the
 * reminder's notification.
 */
class PlanoOracaoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plano_oracao)
        val titulo = intent.getStringExtra("titulo") ?: getString(R.string.plano_notificacao_titulo)
        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar), titulo)

        val recycler = findViewById<RecyclerView>(R.id.recyclerPlanos)
        recycler.layoutManager = LinearLayoutManager(this)
        // Each emission replaces the whole adapter; a null list counts as empty and shows
        // msgVazio.
        planosViewModel.planos.observe(this, Observer { planos ->
            val lista = planos.orEmpty()
            findViewById<TextView>(R.id.msgVazio).visibility = if (lista.isEmpty()) View.VISIBLE else View.GONE
            recycler.adapter = PlanosAdapter(this, lista) { plano -> mostrarOpcoes(plano) }
        })

        findViewById<Button>(R.id.btnNovoPlano).setOnClickListener { mostrarPlano(null) }
    }

    /** Edit or delete a plan (dialog_opcoes_plano). */
    private fun mostrarOpcoes(plano: Plano) {
        val view = layoutInflater.inflate(R.layout.dialog_opcoes_plano, null)
        val dialog = AlertDialog.Builder(this).setView(view).show()
        view.findViewById<Button>(R.id.btnCancelar).setOnClickListener { dialog.dismiss() }
        view.findViewById<Button>(R.id.btnEditar).setOnClickListener {
            dialog.dismiss()
            mostrarPlano(plano)
        }
        view.findViewById<Button>(R.id.btnExcluir).setOnClickListener {
            dialog.dismiss()
            // Alarms are cancelled before the delete, while this plano still carries the id and
            // days that rebuild the same PendingIntents.
            cancelarAlarmes(this, plano)
            planosViewModel.deletePlano(plano)
        }
    }

    /** The days and time of a new plan, or of [plano] when it is edited. */
    private fun mostrarPlano(plano: Plano?) {
        val view = layoutInflater.inflate(R.layout.dialog_plano, null)
        val layoutDias = view.findViewById<LinearLayout>(R.id.layoutDias)
        // Checkbox index i stands for weekday i (0 = Sunday), the numbering Plano.dias uses; a
        // null plano leaves every box unchecked.
        val dias = (0..6).map { dia ->
            CheckBox(this).apply {
                text = mapIntToDia(dia, this@PlanoOracaoActivity)
                isChecked = plano?.dias?.contains(dia) == true
                layoutDias.addView(this)
            }
        }
        val horario = view.findViewById<TimePicker>(R.id.horario)
        horario.setIs24HourView(true)
        // Only a horario with exactly two parts is applied; a part that is not a number leaves the
        // picker's current value.
        plano?.horario?.split(":")?.takeIf { it.size == 2 }?.let { (hora, minuto) ->
            hora.toIntOrNull()?.let { horario.hour = it }
            minuto.toIntOrNull()?.let { horario.minute = it }
        }

        val dialog = AlertDialog.Builder(this).setView(view).show()
        view.findViewById<Button>(R.id.btnSalvar).setOnClickListener {
            val escolhidos = dias.mapIndexedNotNull { i, check -> if (check.isChecked) i else null }
            if (escolhidos.isEmpty()) {
                Toast.makeText(this, R.string.plano_dias_vazio, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dialog.dismiss()
            // Locale.US keeps ASCII digits, so 7:05 becomes "07:05", which agendarAlarmes splits
            // on ":" and parses back.
            val texto = String.format(Locale.US, "%02d:%02d", horario.hour, horario.minute)
            if (plano?.id == null) {
                val novo = Plano(null, escolhidos, texto)
                // Alarms wait for the id Room assigns, because the id goes into the request code
                // and the "idPlano" extra; a null id means the insert failed and nothing is
                // scheduled.
                planosViewModel.addPlano(novo) { id ->
                    if (id != null) agendarAlarmes(this, novo.copy(id = id))
                    else Toast.makeText(this, R.string.plano_erro, Toast.LENGTH_SHORT).show()
                }
            } else {
                val editado = plano.copy(dias = escolhidos, horario = texto)
                // The old plan's days are cancelled first, so a day dropped in the edit loses its
                // alarm; agendarAlarmes then sets the new days without waiting for the update.
                cancelarAlarmes(this, plano)
                planosViewModel.updatePlano(editado)
                agendarAlarmes(this, editado)
            }
        }
    }

    companion object {

        /** One weekly alarm per day of [plano], from the next time that day and hour come. */
        fun agendarAlarmes(context: Context, plano: Plano) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val (hora, minuto) = plano.horario.split(":").map { it.toInt() }
            // setRepeating with a seven-day interval gives one weekly alarm per day; an alarm with
            // an equal PendingIntent replaces the earlier one, so scheduling again does not
            // duplicate it.
            plano.dias.forEach { dia ->
                alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    proximoHorario(dia, hora, minuto, Calendar.getInstance()).timeInMillis,
                    AlarmManager.INTERVAL_DAY * 7,
                    pendingIntent(context, plano, dia, PendingIntent.FLAG_UPDATE_CURRENT)!!
                )
            }
        }

        fun cancelarAlarmes(context: Context, plano: Plano) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            plano.dias.forEach { dia ->
                pendingIntent(context, plano, dia, PendingIntent.FLAG_NO_CREATE)?.let {
                    alarmManager.cancel(it)
                    it.cancel()
                }
            }
        }

        /** The next moment, from [agora] on, that falls on weekday [dia] (0 = Sunday) at hora:minuto. */
        fun proximoHorario(dia: Int, hora: Int, minuto: Int, agora: Calendar): Calendar =
            (agora.clone() as Calendar).apply {
                set(Calendar.DAY_OF_WEEK, dia + 1)
                set(Calendar.HOUR_OF_DAY, hora)
                set(Calendar.MINUTE, minuto)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                // DAY_OF_WEEK is dia + 1 because Calendar.SUNDAY is 1, and setting it stays within
                // agora's week, so it can land in the past. Example: agora Wednesday 10:00 with
                // dia 1 at 08:00 gives this week's Monday 08:00, which is not after agora, so one
                // +7 gives next Monday. The same weekday and time as agora also moves a week
                // ahead.
                while (!after(agora)) add(Calendar.DAY_OF_YEAR, 7)
                while (timeInMillis - agora.timeInMillis > 7L * AlarmManager.INTERVAL_DAY) add(Calendar.DAY_OF_YEAR, -7)
            }

        private fun pendingIntent(context: Context, plano: Plano, dia: Int, flags: Int): PendingIntent? {
            val intent = Intent(context, AlarmPlanoReceiver::class.java)
                .putExtra("idPlano", plano.id ?: 0)
                .putExtra("dia", dia)
            val imutavel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            // Extras do not tell PendingIntents apart, so the request code does: dia is 0 to 6, so
            // id * 10 + dia differs for each plan and day, e.g. plan 3 on Tuesday gives 32.
            return PendingIntent.getBroadcast(context, (plano.id ?: 0) * 10 + dia, intent, flags or imutavel)
        }
    }
}
