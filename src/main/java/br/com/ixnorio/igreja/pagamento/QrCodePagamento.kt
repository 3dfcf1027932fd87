package br.com.ixnorio.igreja.pagamento

import java.io.Serializable

/** The payment slip (boleto PDF) or PicPay link of a registration. */
data class QrCodePagamento(val url: String?) : Serializable
