/*
 * Orders PerguntaEvento items by ascending ordem, and any other element type throws on the cast.
 */
package br.com.ixnorio.igreja.eventos

class PerguntaOrdemComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as PerguntaEvento).ordem, (o2 as PerguntaEvento).ordem)
    }
}
