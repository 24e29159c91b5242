/*
 * Hub screen with two buttons, each starting one of the app's screens while Menu stays on the back
 * stack. The binding is inflated and its root set as content before listeners are attached to its
 * buttons.
 */
package com.example.comercialapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.comercialapp.databinding.ActivityMenuBinding;

/** Opened after the login: leads to the inventory list and to the label screen. */
public class Menu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMenuBinding binding = ActivityMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Each press starts a new Inventario; Menu is not finished, so Back returns here.
        binding.btnInventario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Menu.this, Inventario.class));
            }
        });
        binding.btnEtiqueta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Menu.this, Etiqueta.class));
            }
        });
    }
}
