package br.com.ixnorio.igreja.louvor

/** How the song list is sorted: by title, by author or by the church's song code. */
enum class OrdemEnum {
    TITULO,
    AUTOR,
    /**
     * CODIGO is the starting order and the sort dialog's choice when nothing is checked.
     */
    CODIGO
}
