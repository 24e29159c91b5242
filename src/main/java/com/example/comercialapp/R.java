package com.example.comercialapp;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int white = 0x7f05027e;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 0x7f07008b;
        public static final int ic_launcher_foreground = 0x7f07008c;
        public static final int icone_comercial = 0x7f070095;
        public static final int logo_final = 0x7f070096;

        private drawable() {}
    }

    public static final class layout {
        public static final int activity_configuracoes = 0x7f0b001c;
        public static final int activity_contar_inventario = 0x7f0b001d;
        public static final int activity_etiqueta = 0x7f0b001e;
        public static final int activity_inventario = 0x7f0b001f;
        public static final int activity_main = 0x7f0b0020;
        public static final int activity_menu = 0x7f0b0021;
        public static final int adapter_inventario = 0x7f0b0022;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_principal = 0x7f0d0000;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_round = 0x7f0e0001;

        private mipmap() {}
    }

    public static final class string {
        public static final int Condicional = 0x7f110000;
        public static final int Estoque = 0x7f110001;
        public static final int app_name = 0x7f11001e;


        private string() {}
    }

    public static final class style {
        public static final int Base_Theme_ComercialAPP = 0x7f120057;
        public static final int Theme_ComercialAPP = 0x7f120213;

        private style() {}
    }
    public static final class xml {
        public static final int backup_rules = 0x7f140000;


        public static final int data_extraction_rules = 0x7f140001;

        private xml() {}
    }
    /* IDs */
    public static final class id {
        private id() {}
        public static final int linearLayout10 = 0x7f080102;
        public static final int textPrecoProduto = 0x7f0801df;

        public static final int itemCondicional = 0x7f0800f5;
        public static final int itemEstoque = 0x7f0800f6;
        public static final int btnInventario = 0x7f08006d;
        public static final int btnConfiguracoes = 0x7f080068;
        public static final int btnEtiqueta = 0x7f08006a;
        public static final int btnCondicional = 0x7f080067;
        public static final int materialToolbar3 = 0x7f08010c;
        public static final int imageView = 0x7f0800ed;

        public static final int recyInventario = 0x7f080170;
        public static final int btnBarras = 0x7f080064;
        public static final int editProduto = 0x7f0800ba;
        public static final int btnBuscaPorProduto = 0x7f080065;
        public static final int btnBuscaPorProduto2 = 0x7f080066;
        public static final int btnGravar = 0x7f08006b;
        public static final int recyProdutosInventario = 0x7f080171;
        public static final int materialToolbar = 0x7f08010a;
        public static final int materialToolbar2 = 0x7f08010b;
        public static final int textView = 0x7f0801e5;
        public static final int textCodInvent = 0x7f0801d6;
        public static final int textUusarioInventario = 0x7f0801e4;
        public static final int textMesaResumo = 0x7f0801de;
        public static final int textCodInvent2 = 0x7f0801d7;
        public static final int textCodigoInventario = 0x7f0801d8;
        public static final int textDataHoraInicio = 0x7f0801da;

        public static final int editUsuario = 0x7f0800bc;
        public static final int editSenha = 0x7f0800bb;
        public static final int btnEntrar = 0x7f080069;
        public static final int spinnerEmpresa = 0x7f0801af;

        public static final int editDigiteCodigoProduto = 0x7f0800b8;
        public static final int btnImprimirEtiqueta = 0x7f08006c;
        public static final int btnLerCodigo = 0x7f08006e;
        public static final int textCodigoProduto = 0x7f0801d9;
        public static final int textDescricaoProduto = 0x7f0801db;
        public static final int editBanco = 0x7f0800b7;
        public static final int editIP = 0x7f0800b9;

        public static final int textIPConfigurado = 0x7f0801dd;
        public static final int textBanco = 0x7f0801d5;




    }
}
