/*
 * Sorts menu items by their ordem field, ascending; any non-ItemMenu element throws
 * ClassCastException.
 */
package br.com.ixnorio.igreja.igreja

import br.com.ixnorio.igreja.main.ItemMenu

import java.util.Comparator

import kotlin.comparisons.compareValues

class OrdemMenuComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as ItemMenu).ordem, (second as ItemMenu).ordem)
    }
}
