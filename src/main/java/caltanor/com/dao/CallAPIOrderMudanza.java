package caltanor.com.dao;

import android.app.Activity;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.HashMap;

import caltanor.com.bo.Mudanzas;
import caltanor.com.vo.IniciarSesion;
import caltanor.com.vo.PedidoMudanza;

/**
 * Envía un pedido. El primer valor de execute es el modo: "1" manda el pedido completo con sus
 * imágenes (formula), "2" solo pide el monto (monto). Los parámetros se arman en segundo plano
 * porque las imágenes se pasan a base64.
 */
public abstract class CallAPIOrderMudanza extends CallAPI {
    private IniciarSesion clienteVo;
    // Se usa el mismo objeto que recibe (por referencia), p. ej. con eliminarId ya puesto
    private PedidoMudanza pedidoVo;
    private Mudanzas mudanzasNegocio;

    public CallAPIOrderMudanza(IniciarSesion cliente, PedidoMudanza pedido, Mudanzas mudanzas, SmoothProgressBar progressBar, Activity activity, String url, String method, String message) {
        super(progressBar, activity, url, method, null, message);
        this.clienteVo = cliente;
        this.pedidoVo = pedido;
        this.mudanzasNegocio = mudanzas;
    }

    @Override
    HashMap<String, String> armarParametros(String[] params) {
        if (params[0].equals("1")) {
            return mudanzasNegocio.setParamsFormula(pedidoVo, clienteVo);
        }
        return mudanzasNegocio.setParamsMonto(pedidoVo, clienteVo);
    }
}
