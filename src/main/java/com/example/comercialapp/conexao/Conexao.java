/*
 * Builds a new JDBC connection on every call from the current settings, so a changed IP or
 * database takes effect on the next call; each caller owns the connection it gets.
 */
package com.example.comercialapp.conexao;

import android.os.StrictMode;

import com.example.comercialapp.Parametros;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens a connection to the shop's SQL Server, at the IP and database saved in the settings
 * (Parametros), through the jTDS driver. Callers close it.
 */
public class Conexao {

    public static Connection conectar() throws ClassNotFoundException, SQLException {
        // The screens query the database on the main thread, which Android forbids by default.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        // Loading the class registers the jTDS driver with DriverManager; without it on the
        // classpath this throws ClassNotFoundException.
        Class.forName("net.sourceforge.jtds.jdbc.Driver");
        return DriverManager.getConnection("jdbc:jtds:sqlserver://" + Parametros.getIPServidor() + "/" + Parametros.getBanco());
    }
}
