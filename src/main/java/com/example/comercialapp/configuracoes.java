/*
 * Edits the database server IP and database name kept in the "ArquivoPreferencia"
 * SharedPreferences. MainActivity reads the same file and the same "IP" and "Banco" keys. Saved
 * values fill the fields on open. geraDados saves only when both fields are non-empty, then
 * finishes, so MainActivity.onRestart reloads the settings and companies.
 */
package com.example.comercialapp;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class configuracoes extends AppCompatActivity {
    /**
     * Must equal the file name MainActivity uses, or the two screens read different preferences.
     */
    private static final String ARQUIVO_PREFERENCIA = "ArquivoPreferencia";

    private EditText editIP, editBanco;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuracoes);

        editIP = findViewById(R.id.editIP);
        editBanco = findViewById(R.id.editBanco);

        SharedPreferences preferences = getSharedPreferences(ARQUIVO_PREFERENCIA, MODE_PRIVATE);

        if(preferences.contains("IP")){
            this.editIP.setText(preferences.getString("IP", "IP não definido"));
        }
        if(preferences.contains("Banco")){
            this.editBanco.setText(preferences.getString("Banco", "IP não definido"));
        }
    }

    public void geraDados(View view){
        //Carrega o arquivo de preferência
        SharedPreferences preferences = getSharedPreferences(ARQUIVO_PREFERENCIA, MODE_PRIVATE);

        //Cria um Editor para o arquivo de preferência
        SharedPreferences.Editor editor = preferences.edit();

        // Both values are required together; when either is empty, nothing is saved and the screen
        // stays open.
        if((this.editIP.getText().toString().equals("")) || (this.editBanco.getText().toString().equals(""))){
            Toast.makeText(getApplicationContext(), "Preencha o IP e o Banco de Dados", Toast.LENGTH_LONG).show();
        }else {
            //Guarda o IP digitado e o BD
            String ipDigitado = this.editIP.getText().toString();
            String bancoDigitado = this.editBanco.getText().toString();
            editor.putString("IP", ipDigitado);
            editor.putString("Banco", bancoDigitado);
            // commit writes synchronously, so the values are on disk before finish returns to the
            // login screen.
            editor.commit();

            Toast.makeText(getApplicationContext(), "Gravação realizada com sucesso", Toast.LENGTH_LONG).show();
            finish();
        }


    }

}
