/*
 * Shows a two-page swipe screen that splits the fetched list into events and courses, with two
 * text tabs above the pager acting as its tab bar. onCreate wires the tab clicks and starts the
 * fetch. When the fetch calls back, initEventos fills both lists and only then calls
 * setupViewPager, which builds the pages from them. Page 0 always holds events and page 1 courses,
 * and the tab clicks, the page-change listener and the final check in setupViewPager all rely on
 * that order. Which tab is highlighted is kept only in the views: the active tab has the white
 * drawable and the other a null background.
 */
package br.com.ixnorio.igreja.eventos

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.initDarkToolbar
import org.jetbrains.anko.indeterminateProgressDialog

class EventosActivity : BaseActivity() {
    /**
     * Filled only inside the fetch callback; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventos: MutableList<Evento>
    private lateinit var cursos: MutableList<Evento>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eventos)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initDarkToolbar(toolbar, intent.getStringExtra("titulo"))

        // Highlights the courses tab, clears the events tab and selects page 1, the courses page.
        findViewById<TextView>(R.id.proximosCursosTab).setOnClickListener{
            findViewById<TextView>(R.id.proximosCursosTab).background = getDrawable(R.drawable.bg_tab_layout_white)
            findViewById<TextView>(R.id.proximosCursosTab).setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            findViewById<TextView>(R.id.proximosEventosTab).background = null
            findViewById<TextView>(R.id.proximosEventosTab).setTextColor(ContextCompat.getColor(this, R.color.white))
            findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        }
        findViewById<TextView>(R.id.proximosEventosTab).setOnClickListener{
            findViewById<TextView>(R.id.proximosEventosTab).background = getDrawable(R.drawable.bg_tab_layout_white)
            findViewById<TextView>(R.id.proximosEventosTab).setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            findViewById<TextView>(R.id.proximosCursosTab).background = null
            findViewById<TextView>(R.id.proximosCursosTab).setTextColor(ContextCompat.getColor(this, R.color.white))
            findViewById<ViewPager>(R.id.viewPager).currentItem = 0
        }

        // The pager is built later, from inside the fetch callback, once the data has arrived.
        initEventos()
    }

    private fun initEventos() {
        // The dialog stays up until the fetch callback dismisses it; the empty lambda adds no
        // setup.
        val progressDialog = indeterminateProgressDialog(getString(R.string.eventos_buscando)) {}

        eventoViewModel.getEventos(this) {
            progressDialog.dismiss()
            // Both lists are recreated on every callback, so a repeated callback replaces the
            // lists instead of appending, and a null result leaves both empty.
            cursos = mutableListOf()
            eventos = mutableListOf()
            if (it != null) {
                for (i in it.indices) {
                    // Only an exact, case-sensitive tipo of "Curso" counts as a course; every
                    // other value goes to eventos.
                    if (it[i].tipo == "Curso"){
                        cursos.add(it[i])
                    } else {
                        eventos.add(it[i])
                    }
                }
            }

            // The tab bar is shown only when at least one course exists; the two branches differ
            // only in that flag.
            if(cursos.isNotEmpty()){
                setupViewPager(findViewById(R.id.viewPager),true)
            }else{
                setupViewPager(findViewById(R.id.viewPager),false)
            }
        }
    }

    private fun setupViewPager(viewPager: ViewPager?, cursosOn: Boolean) {
        if(cursosOn){
            findViewById<ConstraintLayout>(R.id.tab_layout).visibility = View.VISIBLE
        }else{
            findViewById<ConstraintLayout>(R.id.tab_layout).visibility = View.GONE
        }

        // Pages are added events first, then courses, so page 0 is events and page 1 is courses
        // even when cursos is empty and its tab is hidden.
        val adapter = Adapter(supportFragmentManager)
        val cursosFragment = EventoFragment.newInstanceCursos(cursos)
        adapter.addFragment(EventoFragment.newInstanceEventos(eventos))
        adapter.addFragment(cursosFragment)
        viewPager?.adapter = adapter

        // Keeps the tab styling in step when the user swipes instead of tapping a tab.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> { // aba de eventos
                        findViewById<TextView>(R.id.proximosEventosTab).background = getDrawable(R.drawable.bg_tab_layout_white)
                        findViewById<TextView>(R.id.proximosEventosTab).setTextColor(ContextCompat.getColor(this@EventosActivity, R.color.colorPrimaryDark))
                        findViewById<TextView>(R.id.proximosCursosTab).background = null
                        findViewById<TextView>(R.id.proximosCursosTab).setTextColor(ContextCompat.getColor(this@EventosActivity, R.color.white))
                    }
                    1 -> { // aba de cursos
                        findViewById<TextView>(R.id.proximosCursosTab).background = getDrawable(R.drawable.bg_tab_layout_white)
                        findViewById<TextView>(R.id.proximosCursosTab).setTextColor(ContextCompat.getColor(this@EventosActivity, R.color.colorPrimaryDark))
                        findViewById<TextView>(R.id.proximosEventosTab).background = null
                        findViewById<TextView>(R.id.proximosEventosTab).setTextColor(ContextCompat.getColor(this@EventosActivity, R.color.white))

                    }
                }
            }
        })
        // A null events-tab background means the courses tab is highlighted, as after a tap on it
        // before the data arrived, so the pager moves to page 1 to match.
        if(findViewById<TextView>(R.id.proximosEventosTab).background == null){
            viewPager?.currentItem = 1
        }
    }

    /**
     * Holds its pages in the order addFragment was called, so a pager position is a direct index
     * into fragments.
     */
    private class Adapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        val fragments: MutableList<Fragment> = mutableListOf()

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size

        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
        }
    }
}
