-- Sample data of the SQL Server stand-in, for the start and the tests.
INSERT INTO Empresa (Codigo, NomeReduzido, Inativo) VALUES
    (1, 'LOJA CENTRO', 'N'),
    (2, 'LOJA BAIRRO', 'N'),
    (3, 'LOJA ANTIGA', 'S');

INSERT INTO Usuario (Codigo, Nome, Senha) VALUES (1, 'MARIA', '1234');

-- Sections 1 (mercearia) and 2 (frios), families 1 to 4.
INSERT INTO Produto (Codigo, Descricao, CodSecao, CodFamilia, PermiteDecimal) VALUES
    (10, 'ARROZ 5KG', 1, 1, 'N'),
    (11, 'FEIJAO 1KG', 1, 2, 'N'),
    (20, 'QUEIJO MUSSARELA KG', 2, 3, 'S'),
    (21, 'PRESUNTO KG', 2, 3, 'S'),
    (30, 'DETERGENTE 500ML', 3, 4, 'N');

INSERT INTO EAN (EAN, CodProduto) VALUES
    ('7891000100103', 10),
    ('7891000200200', 11),
    ('2000020000004', 20),
    ('2000021000003', 21),
    ('7891000300309', 30);

INSERT INTO ProdutoEstoque (CodProduto, CodEmp, EstoqueAtual) VALUES
    (10, 1, 40), (11, 1, 25), (20, 1, 12.5), (21, 1, 8.25), (30, 1, 60),
    (10, 2, 15), (11, 2, 10), (20, 2, 3), (21, 2, 2), (30, 2, 20);

INSERT INTO ProdutoPreco (CodProduto, CodEmp, PrecoCusto, PrecoVenda) VALUES
    (10, 1, 18.00, 24.90), (11, 1, 6.10, 8.49), (20, 1, 30.00, 42.90), (21, 1, 25.00, 34.50), (30, 1, 1.50, 2.99),
    (10, 2, 18.00, 25.90), (11, 2, 6.10, 8.99), (20, 2, 30.00, 44.90), (21, 2, 25.00, 35.90), (30, 2, 1.50, 3.19);

-- Inventories of company 1: one open of each type and a finished one; company 2 has one open.
INSERT INTO InventarioC (Codigo, CodEmp, Status, Tipo, CodSecao, CodFamilia, CodProduto, UsuarioUltimaGravacao, DataHoraInicio) VALUES
    (1, 1, 'I', 'S', 1, 0, 0, 'MARIA', '2026-12-01 08:30:00'),
    (2, 1, 'I', 'F', 0, 3, 0, 'JOAO', '2026-12-02 09:00:00'),
    (3, 1, 'I', 'P', 0, 0, 30, 'MARIA', '2026-12-03 10:15:00'),
    (4, 1, 'F', 'P', 0, 0, 10, 'MARIA', '2026-11-20 14:00:00'),
    (5, 2, 'I', 'S', 2, 0, 0, 'PEDRO', '2026-12-04 07:45:00');

INSERT INTO InventarioD (Codigo, CodInventarioC, CodProduto, Contagem1, DataHoraContagem1) VALUES
    (1, 1, 10, 3, '2026-12-01 09:10:05'),
    (2, 1, 11, 0, NULL),
    (3, 1, 20, 0, NULL),
    (4, 2, 20, 1.5, '2026-12-02 09:30:00'),
    (5, 2, 10, 0, NULL),
    (6, 3, 30, 0, NULL),
    (7, 4, 10, 7, '2026-11-20 15:00:00'),
    (8, 5, 20, 0, NULL);
