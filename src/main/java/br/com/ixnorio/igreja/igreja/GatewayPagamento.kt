package br.com.ixnorio.igreja.igreja

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A payment method the church accepts, with its gateway and fees. */
@Entity(tableName = "metodos")
data class GatewayPagamento(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val codigoMetodoPagamento: String,
    val descricaoMetodoPagamento: String?,
    val idGatewayPagamento: Int,
    val chavePublicaGatewayPagamento: String?,
    val valorTaxaFixaTransacao: Float,
    val percentualTaxaVariavel: Float
)
